// Stand-in for the frameproj library's MyPtrClassicFrameLayout: ultra-ptr's classic pull-to-refresh
// layout under the name the app's layouts use.
package com.android.frameproj.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MyPtrClassicFrameLayout extends PtrClassicFrameLayout {
    public MyPtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
