// Stand-in for the permission-helper library's base activity, which no registry here serves.
// The app only extends it, so it is a plain AppCompatActivity.
package com.thebrownarrow.permissionhelper;

import android.support.v7.app.AppCompatActivity;

/**
 * Offers none of the library's permission-request methods.
 */
public class ActivityManagePermission extends AppCompatActivity {
}
