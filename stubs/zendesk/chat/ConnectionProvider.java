// Stand-in for the Zendesk Chat SDK (not served by any registry here).
// The chat connection. No chat service is reachable, so connect() ends in FAILED; observers get the current
// status when they start observing and each change after, until their scope is cancelled.
package zendesk.chat;

import java.util.ArrayList;
import java.util.List;

public class ConnectionProvider {
    private ConnectionStatus status = ConnectionStatus.DISCONNECTED;
    private final List<Observation> observations = new ArrayList<>();

    ConnectionProvider() {
    }

    public void connect() {
        status = ConnectionStatus.FAILED;
        for (Observation observation : new ArrayList<>(observations)) {
            observation.deliver(status);
        }
    }

    public void observeConnectionStatus(ObservationScope scope, Observer<ConnectionStatus> observer) {
        Observation observation = new Observation(scope, observer);
        observations.add(observation);
        observation.deliver(status);
    }

    private final class Observation {
        private final ObservationScope scope;
        private final Observer<ConnectionStatus> observer;

        Observation(ObservationScope scope, Observer<ConnectionStatus> observer) {
            this.scope = scope;
            this.observer = observer;
        }

        void deliver(ConnectionStatus status) {
            if (scope.isCancelled()) {
                observations.remove(this);
            } else {
                observer.update(status);
            }
        }
    }
}
