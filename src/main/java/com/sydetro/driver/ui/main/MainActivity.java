/*
 * Main screen with a bottom navigation bar. Tab selections go to MainPresenter.onTabClick, which
 * calls back setTitle() and showFragment() to update the toolbar and swap the visible fragment.
 * initInjector() builds the MainComponent, injects this activity and keeps the component for
 * getComponent(). The handle text asks the presenter for the dictionary list and shows it as a
 * picker. The choice is posted on the Bus as an address-type change tagged with the current tab.
 */
package com.sydetro.driver.ui.main;

import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.frameproj.library.interf.CallbackChangeFragment;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.squareup.otto.Bus;
import com.sydetro.driver.R;
import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.bean.DictionaryEntity;
import com.sydetro.driver.injector.HasComponent;
import com.sydetro.driver.ui.BaseActivity;
import com.sydetro.driver.ui.message.MessageActivity;
import com.sydetro.driver.util.CommonEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Hosts the three tabs (1 order hall, 2 my orders, 3 me) and the hall's address-type filter.
 */
public class MainActivity extends BaseActivity implements MainContract.View, CallbackChangeFragment, HasComponent<MainComponent> {

    @BindView(R.id.tv_title)
    TextView mToolbarTitle;
    @BindView(R.id.frame_layout)
    FrameLayout mFrameLayout;
    @BindView(R.id.text_handle)
    TextView mTextHandle;
    @BindView(R.id.bnve)
    BottomNavigationViewEx mBottomNavigationViewEx;
    @BindView(R.id.text_handle_left)
    TextView mTextHandleLeft;

    @Inject
    MainPresenter mPresenter;
    @Inject
    Bus mBus;
    @Inject
    CommonApi mCommonApi;

    /**
     * Kept so getComponent() can hand out the same component; it is null until initInjector()
     * runs.
     */
    private MainComponent mMainComponent;
    private Fragment mCurrentFragment;
    /**
     * Last tab position passed to setTitle(), and sent with each address-type event.
     */
    private int mPosition;

    @Override
    public int initContentView() {
        return R.layout.activity_main;
    }

    @Override
    public void initInjector() {
        mMainComponent = DaggerMainComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .mainModule(new MainModule(this))
                .build();
        mMainComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initUiAndListener() {
        mPresenter.attachView(this);
        mBottomNavigationViewEx.enableAnimation(false).enableShiftingMode(false).enableItemShiftingMode(false);
        mBottomNavigationViewEx.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // The menu item's order value is used as the tab position, so the items must be
                // ordered 1 to 3 to match the presenter's tab numbers.
                mPresenter.onTabClick(item.getOrder());
                return true;
            }
        });
        mTextHandleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(MessageActivity.class);
            }
        });
        // Opens tab 1 at start, after attachView() so the presenter can call back into this view.
        mPresenter.onTabClick(1);
    }

    @Override
    public MainComponent getComponent() {
        return mMainComponent;
    }

    @Override
    public void changeFragment(int index) {
        mBottomNavigationViewEx.setCurrentItem(index);
    }

    @Override
    public void setTitle(int position, String title) {
        mPosition = position;
        mToolbarTitle.setText(title);
        // The filter handle shows only on tab 1; GONE on the other tabs means it takes no space.
        mTextHandle.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFragment(Fragment to) {
        // Selecting the already visible fragment again does nothing, so no empty transaction is
        // committed.
        if (to == mCurrentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            // Fragments are hidden and shown rather than replaced, so each keeps its state across
            // tab switches. A fragment is added to the frame only the first time it is shown.
            transaction.hide(mCurrentFragment);
        }
        if (to.isAdded()) {
            transaction.show(to);
        } else {
            transaction.add(R.id.frame_layout, to);
        }
        transaction.commit();
        mCurrentFragment = to;
    }

    @OnClick(R.id.text_handle)
    public void mTextHandle() {
        mPresenter.dictionaryQuery();
    }

    @Override
    public void dictionaryQuerySuccess(final List<DictionaryEntity> dictionaryQuerys) {
        List<String> names = new ArrayList<>();
        names.add(getString(R.string.address_type_all));
        for (DictionaryEntity entity : dictionaryQuerys) {
            names.add(entity.getName());
        }
        new MaterialDialog.Builder(this)
                .title(R.string.address_type)
                .items(names)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        mTextHandle.setText(text);
                        // Row 0 is the added "all" entry and maps to -1, while row n maps to
                        // entity n-1. With two entities, picking row 2 sends the second entity's
                        // code.
                        int type = which == 0 ? -1 : dictionaryQuerys.get(which - 1).getCode();
                        mBus.post(new CommonEvent.AddressTypeChangeEvent(type, mPosition));
                    }
                })
                .show();
    }

    @Override
    public void onError(Throwable throwable) {
        loadError(throwable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
