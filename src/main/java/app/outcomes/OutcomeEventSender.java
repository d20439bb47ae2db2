package app.outcomes;

import en.d_2;

public interface OutcomeEventSender {
   Object sendOutcomeEvent(String name, d_2<? super OutcomeEvent> continuation);

   Object sendOutcomeEventWithValue(String name, float weight, d_2<? super OutcomeEvent> continuation);

   /**
    * Session-end outcomes are keyed by session time rather than by a name.
    */
   Object sendSessionEndOutcomeEvent(long sessionTime, d_2<? super OutcomeEvent> continuation);

   Object sendUniqueOutcomeEvent(String name, d_2<? super OutcomeEvent> continuation);
}
