/*
 * Read-only accessors for an outcome's name, influence type, session time, weight, notification id
 * array and timestamp.
 */
package app.outcomes;

import com.onesignal.session.internal.influence.InfluenceType;

import org.json.JSONArray;

public interface OutcomeEvent {
   String getName();

   InfluenceType getSession();

   long getSessionTime();

   float getWeight();

   JSONArray getNotificationIds();

   long getTimestamp();
}
