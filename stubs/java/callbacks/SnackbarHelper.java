// Stand-in for the failure callback of an SDK that is not identified (not served under this name):
// the target and executor that TaskResultHandler.onFailure posts the message with.
package callbacks;

import java.util.concurrent.Executor;

public class SnackbarHelper implements TaskRunner.FailureCallback {
    public Object target;
    public Executor executor = Runnable::run;
}
