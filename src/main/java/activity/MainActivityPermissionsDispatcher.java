/*
 * Holds request code 0 and the connect, scan and phone-state permissions grouped under it; the
 * private constructor prevents instantiation.
 */
package activity;

final class MainActivityPermissionsDispatcher {
  private static final int REQUEST_CONNECT = 0;

  private static final String[] PERMISSION_CONNECT = new String[] {"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN", "android.permission.READ_PHONE_STATE"};

  private MainActivityPermissionsDispatcher() {
  }

}
