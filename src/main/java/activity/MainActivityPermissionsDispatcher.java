/*
 * Holds request code 0 and the connect, scan and phone-state permissions grouped under it, and the
 * permission check around MainActivity.connect and its result, as the annotation processor writes
 * them; the private constructor prevents instantiation.
 */
package activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {
  private static final int REQUEST_CONNECT = 0;

  private static final String[] PERMISSION_CONNECT = new String[] {"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN", "android.permission.READ_PHONE_STATE"};

  private MainActivityPermissionsDispatcher() {
  }

  static void connectWithPermissionCheck(MainActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CONNECT)) {
      target.connect();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_CONNECT, REQUEST_CONNECT);
    }
  }

  static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CONNECT:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.connect();
      }
      break;
      default:
      break;
    }
  }

}
