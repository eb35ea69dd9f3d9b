/*
 * Declares no fields, methods or supertypes, so it has no behavior.
 */
package com.sydetro.driver.ui.userInfo;

public class UserInfoActivity {
}
