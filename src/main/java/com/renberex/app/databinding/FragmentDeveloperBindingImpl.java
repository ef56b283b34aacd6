/*
 * Concrete binding for the developer screen. It locates the status bar, the title bar and two
 * buttons by id, keeps the root layout, and watches no observables. Its dirty flags only record
 * that a first bind is pending, and executeBindings just clears them, so the view model never
 * reaches any view.
 */
package com.renberex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;
import com.renberex.app.viewmodel.DeveloperViewModel;
import com.renberex.base.widget.titlebar.StatusBarView;
import com.renberex.base.widget.titlebar.TitleBar;

public class FragmentDeveloperBindingImpl extends FragmentDeveloperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are found by id and slot 0 is the root, hence the 5-slot array in the
        // public constructor.
        sViewsWithIds.put(R.id.sbv_view, 1);
        sViewsWithIds.put(R.id.tb_bar, 2);
        sViewsWithIds.put(R.id.btn_test, 3);
        sViewsWithIds.put(R.id.btn_tt_tool, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    // Dirty flag value for watched observables.
    private long dirtyFlags = -1;

    public FragmentDeveloperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentDeveloperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, so nothing is registered for change callbacks and
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (StatusBarView) bindings[1]
            , (TitleBar) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit in use; hasPendingBindings reports true until the next
                // executeBindings clears it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable id is accepted; any other id returns false.
        if (13 == variableId) {
            setViewModel((DeveloperViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeveloperViewModel ViewModel) {
        // Only stores the reference. It sets no dirty bit, calls no notifyPropertyChanged and
        // requests no rebind, since executeBindings reads nothing from the model.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
