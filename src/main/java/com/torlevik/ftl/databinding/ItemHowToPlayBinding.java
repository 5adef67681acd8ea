/*
 * Declares the two text views of item_how_to_play, a bullet and a rule, and the bindable HowToPlay
 * value, together with factories for that layout. Inflate overloads without a component pass
 * DataBindingUtil's default component and end in inflateInternal with R.layout.item_how_to_play,
 * either under a given parent or with no parent and no attaching. bind wraps a view that already
 * exists. Subclasses implement setHowToPlay so that storing a value also schedules a refresh of
 * the two views.
 */
package com.torlevik.ftl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.HowToPlay;

public abstract class ItemHowToPlayBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBullet;
    @NonNull
    public final TextView tvRule;
    @Bindable
    protected HowToPlay mHowToPlay;

    protected ItemHowToPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvBullet, TextView tvRule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBullet = tvBullet;
        this.tvRule = tvRule;
    }

    public abstract void setHowToPlay(@Nullable HowToPlay howToPlay);

    @Nullable
    public HowToPlay getHowToPlay() {
        return mHowToPlay;
    }

    @NonNull
    public static ItemHowToPlayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHowToPlayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHowToPlayBinding>inflateInternal(inflater, R.layout.item_how_to_play, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHowToPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHowToPlayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes null for the parent and false for attaching, so the caller is responsible for
        // placing the returned root.
        return ViewDataBinding.<ItemHowToPlayBinding>inflateInternal(inflater, R.layout.item_how_to_play, null, false, component);
    }
    @NonNull
    public static ItemHowToPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHowToPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding found for this view and layout id to belong to
        // item_how_to_play.
        return (ItemHowToPlayBinding)bind(component, view, R.layout.item_how_to_play);
    }
}
