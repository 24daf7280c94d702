package app.openconnect;

/**
 * Holds the app's permission names as constants.
 */
public final class Manifest {

    /**
     * Public no-argument constructor, though the class only holds static constants and is never
     * instantiated here.
     */
    public Manifest() {
    }

    /**
     * Permissions
     */
    public static final class permission {

        /**
         * Your own app permission
         */
        public static final String REMOTE_API = "myconnect.openconnect.REMOTE_API";

        /**
         * Permission name string used for cloud-to-device messages; callers compare against it
         * exactly.
         */
        public static final String C2D_MESSAGE = "com.arabtechvpn.permission.C2D_MESSAGE";

    }

}
