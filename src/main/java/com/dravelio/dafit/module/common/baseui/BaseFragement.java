/*
 * Base fragment that forwards the Android fragment lifecycle and the FragmentSupport callbacks to
 * one FragmentDelegate created with this fragment. Most framework callbacks call super first and
 * then the delegate. onDestroyView and onDestroy call the delegate before super. Navigation
 * helpers such as startFragment, startWithPop and popFragment go through the same delegate, and
 * mActivity is filled from the delegate on attach.
 */
package com.dravelio.dafit.module.common.baseui;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

import vf.FragmentSupport;
import vf.FragmentDelegate;

public class BaseFragement extends Fragment implements FragmentSupport {

    /**
     * Single delegate for this fragment, also returned by getDelegate.
     */
    final FragmentDelegate mDelegate = new FragmentDelegate(this);

    @Override
    public boolean onBackPressedSupport() {
        return mDelegate.onBackPressedSupport();
    }

    @Override
    public FragmentDelegate getDelegate() {
        return mDelegate;
    }

    @Override
    public final boolean isFragmentVisible() {
        // Final: subclasses can read visibility but cannot redefine it, so the delegate's tracking
        // decides it.
        return mDelegate.isFragmentVisible();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        mDelegate.onEnterAnimationEnd(savedInstanceState);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        mDelegate.onFragmentResult(requestCode, resultCode, data);
    }

    public void popFragment() {
        mDelegate.popFragment();
    }

    public void startFragment(FragmentSupport targetFragment) {
        mDelegate.startFragment(targetFragment);
    }

    public void startWithPop(FragmentSupport targetFragment) {
        mDelegate.startWithPop(targetFragment);
    }

    @Override
    public void onSupportCreate(Bundle savedInstanceState) {
        mDelegate.onSupportCreate(savedInstanceState);
    }

    /**
     * Null until onAttach(Activity) runs, and then filled from the delegate rather than from the
     * parameter.
     */
    protected FragmentActivity mActivity;

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return mDelegate.onCreateFragmentAnimator();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mDelegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mDelegate.onAttach(activity);
        // Read back only after the delegate has received the activity, so this line must stay
        // after the call above.
        mActivity = mDelegate.getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDelegate.onCreate(savedInstanceState);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The delegate's result is returned as is; Fragment's own onCreateAnimation is not
        // consulted.
        return mDelegate.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onDestroy() {
        // Delegate cleanup runs before super, the reverse of onCreate.
        mDelegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        mDelegate.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Any Exception the delegate throws while the hidden state changes is printed and dropped,
        // not rethrown.
        try {
            mDelegate.onHiddenChanged(hidden);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mDelegate.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mDelegate.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mDelegate.onSaveInstanceState(outState);
    }

    @Override
    public void onSupportInvisible() {
        mDelegate.onSupportInvisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The framework flag is updated before the delegate reacts to it.
        mDelegate.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        mDelegate.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onSupportVisible() {
        mDelegate.onSupportVisible();
    }

}
