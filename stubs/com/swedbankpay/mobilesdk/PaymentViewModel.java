// Stand-in for the Swedbank Pay Mobile SDK (not served by any registry here).
// The payment's state as the payment screen reports it, shared through the activity's ViewModelStore.
// PaymentFragment sets it; the app observes richState.
package com.swedbankpay.mobilesdk;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class PaymentViewModel extends ViewModel {
    private final MutableLiveData<RichState> richState = new MutableLiveData<>();

    public LiveData<RichState> getRichState() {
        return richState;
    }

    void setRichState(RichState state) {
        richState.setValue(state);
    }

    public enum State {
        IN_PROGRESS(false),
        COMPLETE(true),
        FAILURE(true);

        private final boolean isFinal;

        State(boolean isFinal) {
            this.isFinal = isFinal;
        }

        public boolean isFinal() {
            return isFinal;
        }
    }

    public static class RichState {
        private final State state;
        private final Exception exception;
        private final TerminalFailure terminalFailure;

        RichState(State state, Exception exception, TerminalFailure terminalFailure) {
            this.state = state;
            this.exception = exception;
            this.terminalFailure = terminalFailure;
        }

        public State getState() {
            return state;
        }

        public Exception getException() {
            return exception;
        }

        public TerminalFailure getTerminalFailure() {
            return terminalFailure;
        }
    }

    public static class TerminalFailure {
        private final String details;

        public TerminalFailure(String details) {
            this.details = details;
        }

        public String getDetails() {
            return details;
        }
    }
}
