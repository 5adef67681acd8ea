/*
 * Declares the view field and the league-status value for the header_item2 layout, along with the
 * static entry points that create a binding for it. Each inflate overload either passes
 * DataBindingUtil's default component or takes one explicitly, and all of them end in
 * inflateInternal with R.layout.header_item2; bind wraps a view that is already inflated.
 * Subclasses must implement setLeagueStatus so that storing the value also schedules the text
 * update.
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

public abstract class HeaderItem2Binding extends ViewDataBinding {
    @NonNull
    public final TextView tvExchangeName;
    @Bindable
    protected String mLeagueStatus;

    protected HeaderItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvExchangeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvExchangeName = tvExchangeName;
    }

    public abstract void setLeagueStatus(@Nullable String leagueStatus);

    @Nullable
    public String getLeagueStatus() {
        return mLeagueStatus;
    }

    @NonNull
    public static HeaderItem2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderItem2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeaderItem2Binding>inflateInternal(inflater, R.layout.header_item2, root, attachToRoot, component);
    }
    @NonNull
    public static HeaderItem2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false for attaching, so the returned root has no parent and the
        // caller must place it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderItem2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<HeaderItem2Binding>inflateInternal(inflater, R.layout.header_item2, null, false, component);
    }
    @NonNull
    public static HeaderItem2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderItem2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding found for this view and layout id to belong to
        // header_item2.
        return (HeaderItem2Binding)bind(component, view, R.layout.header_item2);
    }
}
