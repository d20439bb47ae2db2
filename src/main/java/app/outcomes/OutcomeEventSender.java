/*
 * Kotlin suspend functions seen from Java: each takes a Continuation that receives the
 * OutcomeEvent and returns Object, which is either the result or a suspension marker.
 */
package app.outcomes;

import kotlin.coroutines.Continuation;

public interface OutcomeEventSender {
   Object sendOutcomeEvent(String name, Continuation<? super OutcomeEvent> continuation);

   Object sendOutcomeEventWithValue(String name, float weight, Continuation<? super OutcomeEvent> continuation);

   Object sendSessionEndOutcomeEvent(long sessionTime, Continuation<? super OutcomeEvent> continuation);

   Object sendUniqueOutcomeEvent(String name, Continuation<? super OutcomeEvent> continuation);
}
