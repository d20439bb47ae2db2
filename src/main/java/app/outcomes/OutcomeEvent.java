package app.outcomes;

import hj.d_2;

import org.json.JSONArray;

/**
 * A read-only view of one recorded outcome. Only getters are exposed.
 */
public interface OutcomeEvent {
   String getName();

   d_2 getSession();

   long getSessionTime();

   float getWeight();

   JSONArray getNotificationIds();

   long getTimestamp();
}
