/*
 * Fills a wallet row binding from six slots and copies the transaction's formatted amount,
 * formatted date and description into three text views. The setter stores the transaction, sets
 * bit 0x1 under the lock and requests a rebind, while invalidateAll sets 0x2 instead.
 * executeBindings takes and clears the bits under the lock, and when either bit is set it reads
 * all three strings and writes all three views.
 */
package com.torlevik.ftl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlevik.ftl.R;

/**
 * Binds one wallet-balance row: the amount, date and description text views follow the
 * transaction variable. The image and divider are only looked up, never bound.
 */
public class WalletBalanceListItemBindingImpl extends WalletBalanceListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the image and divider need ids here; the three text views at slots 1 to 3 and the
        // root at 0 come from layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_transaction_image, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    // dirty flags: 0x1 = transaction changed, 0x2 = invalidate all
    private long mDirtyFlags = -1L;

    public WalletBalanceListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WalletBalanceListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in this order: 0 for the root layout, 5 for the divider, 4
        // for the image, then 3, 2 and 1 for the amount, date and name text views.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.view.View) bindings[5], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
        // initialize
        this.clPortfolioSummary.setTag(null);
        this.tvTransactionsAmount.setTag(null);
        this.tvTransactionsDate.setTag(null);
        this.tvTransactionsName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1 with 0x2; the 0x3 mask in executeBindings still covers it,
            // so the row is fully written.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The same constant 10 is passed to notifyPropertyChanged in the setter, so the two must
        // stay equal.
        if (10 == variableId) {
            setGetWalletTransactionsTransactions((com.torlevik.ftl.data.network.responses.sendotp.GetWalletTransactionsTransactions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGetWalletTransactionsTransactions(@Nullable com.torlevik.ftl.data.network.responses.sendotp.GetWalletTransactionsTransactions getWalletTransactionsTransactions) {
        this.mGetWalletTransactionsTransactions = getWalletTransactionsTransactions;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: the local field count given to the superclass is 0, so there are no observed
        // fields.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running during the pass queues a new
            // pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formattedAmount = null;
        java.lang.String formattedDate = null;
        java.lang.String desc = null;
        com.torlevik.ftl.data.network.responses.sendotp.GetWalletTransactionsTransactions getWalletTransactionsTransactions = mGetWalletTransactionsTransactions;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null transaction leaves all three strings null, and the block below passes
                // null to each of the three views.
                if (getWalletTransactionsTransactions != null) {
                    formattedAmount = getWalletTransactionsTransactions.getFormattedAmount();
                    formattedDate = getWalletTransactionsTransactions.getFormattedDate();
                    desc = getWalletTransactionsTransactions.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after only the setter, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so all three
            // views are rewritten even if only one field changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionsAmount, formattedAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionsDate, formattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionsName, desc);
        }
    }
}
