package app.session;

/**
 * Process-wide session state. enabled is set once the subscription check has answered.
 */
public final class SessionManager {
    public static final SessionManager instance = new SessionManager();

    public boolean enabled;

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return instance;
    }
}
