/*
 * An eagerly created singleton whose public field starts false and is written directly by callers,
 * with no synchronization or persistence here.
 */
package app.session;

/**
 * Process-wide session state: enabled is true while the user holds the premium entitlement.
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
