/*
 * Base for the app's fragments. onCreateView inflates the layout, binds the annotated views to
 * this fragment, and then calls initView and initData in that order. onDestroyView undoes the
 * binding, because the fragment can outlive its view.
 */
package com.example.totomohiro.yzstudy.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates getLayoutRes, binds its views, then runs initView and initData in that order.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Kept from the binding step so onDestroyView can release the bound view references.
     */
    private Unbinder unbinder;

    protected abstract int getLayoutRes();

    protected abstract void initView(View view);

    protected abstract void initData();

    /** Nothing calls it; some fragments override it. */
    public void setBundle(Bundle bundle) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(getLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // The bound fields are already set when initView runs.
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields are cleared until the next onCreateView.
        unbinder.unbind();
    }
}
