/*
 * Fills the exchange type item from its bound ExchangeTypes. setExchangeTypes stores the value and
 * raises a dirty bit, and the library later calls executeBindings, which reads and clears the bits
 * under the lock and writes the exchange name into tvExchangeName. The flag mapping at the end of
 * the class ties 0x1 to the data value and 0x2 to a full refresh requested by invalidateAll.
 */
package com.torlevik.ftl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlevik.ftl.R;

public class ExchangeTypeItemBindingImpl extends ExchangeTypeItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the indicator view is located by id; this entry puts it in slot 2 of the bindings
        // array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_exchange_name_indicator, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ExchangeTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-slot array: slot 0 is the root, 1 the name
        // text and 2 the indicator, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExchangeTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExchangeName.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings sets the text even before any ExchangeTypes is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any other pending bit, but 0x2 alone still
                // passes the 0x3 test in executeBindings, so the text is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the exchangeTypes variable id, the same one passed to notifyPropertyChanged below;
        // any other id is reported as unhandled by returning false.
        if (3 == variableId) {
            setExchangeTypes((com.torlevik.ftl.data.network.responses.ExchangeTypes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExchangeTypes(@Nullable com.torlevik.ftl.data.network.responses.ExchangeTypes ExchangeTypes) {
        this.mExchangeTypes = ExchangeTypes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are registered, so there is nothing
        // to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a concurrent setter either lands
        // before this pass or sets a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlevik.ftl.data.network.responses.ExchangeTypes exchangeTypes = mExchangeTypes;
        java.lang.String exchangeTypesExchangeName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null ExchangeTypes leaves the name null, so the text view is cleared instead
                // of keeping an old name.
                if (exchangeTypes != null) {
                    // read exchangeTypes.exchangeName
                    exchangeTypesExchangeName = exchangeTypes.getExchangeName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExchangeName, exchangeTypesExchangeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exchangeTypes
        flag 1 (0x2L): null
    flag mapping end*/
}
