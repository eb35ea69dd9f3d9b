/*
 * Drives the main screen's tabs and the address-type dictionary request. onTabClick() builds a
 * tab's fragment on first use, caches it in a SparseArray keyed by tab number, then sets the title
 * and asks the view to show it. dictionaryQuery() fetches the list, unwraps it with
 * CommonApi.flatResponse and hands it to the view on the main thread. attachView() must precede
 * both, since each reaches the view.
 */
package com.sydetro.driver.ui.main;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

import com.sydetro.driver.R;
import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.bean.DictionaryEntity;
import com.sydetro.driver.bean.HttpResult;
import com.sydetro.driver.ui.fragment1.Fragment1;
import com.sydetro.driver.ui.fragment2.Fragment2;
import com.sydetro.driver.ui.fragment3.Fragment3;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

/**
 * Tabs are numbered 1 (order hall), 2 (my orders) and 3 (me); each tab's fragment is made once.
 */
public class MainPresenter implements MainContract.Presenter {
    /**
     * Indexed by tab number minus one, so tab 1 is index 0 and tab 3 is index 2.
     */
    private static final int[] TITLES = {R.string.tab_hall, R.string.tab_mine, R.string.tab_me};

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final SparseArray<Fragment> mFragments = new SparseArray<>();
    private Context mContext;
    private CommonApi mCommonApi;
    private MainContract.View mView;

    @Inject
    public MainPresenter(Context mContext, CommonApi commonApi) {
        this.mContext = mContext;
        this.mCommonApi = commonApi;
    }

    @Override
    public void onTabClick(int tabPosition) {
        // Looks up the cached fragment so that switching back reuses the same instance instead of
        // building a new one.
        Fragment to = mFragments.get(tabPosition);
        if (to == null) {
            // Positions 1 and 2 pick their own fragments; any other value falls through to
            // Fragment3.
            to = tabPosition == 1 ? new Fragment1() : tabPosition == 2 ? new Fragment2() : new Fragment3();
            mFragments.put(tabPosition, to);
        }
        // The title comes from TITLES[tabPosition - 1], so positions must be 1 to 3; tab 2, for
        // example, gets R.string.tab_mine.
        mView.setTitle(tabPosition, mContext.getString(TITLES[tabPosition - 1]));
        mView.showFragment(to);
    }

    @Override
    public void dictionaryQuery() {
        // No loading dialog is shown for this request, and errors go to the view's onError().
        disposables.add(mCommonApi.dictionaryQuery()
                .flatMap(new Function<HttpResult<List<DictionaryEntity>>, ObservableSource<List<DictionaryEntity>>>() {
                    @Override
                    public ObservableSource<List<DictionaryEntity>> apply(@NonNull HttpResult<List<DictionaryEntity>> result) throws Exception {
                        return CommonApi.flatResponse(result);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<DictionaryEntity>>() {
                    @Override
                    public void accept(@NonNull List<DictionaryEntity> entities) throws Exception {
                        mView.dictionaryQuerySuccess(entities);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                }));
    }

    @Override
    public void attachView(@android.support.annotation.NonNull MainContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // Clearing disposes any pending dictionary request, so its callbacks no longer reach the
        // view.
        this.mView = null;
        disposables.clear();
    }
}
