// Stand-in for the frameproj library's CallbackChangeFragment: implemented by a host activity so
// that a fragment can ask it to switch to another tab.
package com.android.frameproj.library.interf;

public interface CallbackChangeFragment {
    void changeFragment(int index);
}
