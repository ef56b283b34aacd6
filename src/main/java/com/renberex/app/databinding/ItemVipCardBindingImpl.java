/*
 * Renders a ProductListBean as a selectable card: name, amount, discount, main, bottom and
 * subscript texts, plus a background outline and text colors that follow the checked state.
 * setProduct registers the product for change tracking, stores it and requests a rebind, and
 * onFieldChange turns notifications from the product into dirty bits. executeBindings takes the
 * bits under the lock and splits the work in two. A product-wide pass handles texts, visibilities
 * and the label background. A checked pass only recolors and swaps the outline, so a notification
 * for field 1 avoids re-reading everything.
 */
package com.renberex.app.databinding;

import app.binding.ViewBindings2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renberex.app.R;

public class ItemVipCardBindingImpl extends ItemVipCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views exist, so all ten views are found through
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView bottomText;
    @NonNull
    private final android.widget.ImageView backgroundImage;
    @NonNull
    private final android.widget.TextView subscriptText;

    public ItemVipCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: 0 is the root, 1 to 6 are the handles passed to the base class in
        // its parameter order, 7 the bottom text, 8 the background image and 9 the subscript text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemVipCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the product registration made in
        // setProduct.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomText = (android.widget.TextView) bindings[7];
        this.bottomText.setTag(null);
        this.backgroundImage = (android.widget.ImageView) bindings[8];
        this.backgroundImage.setTag(null);
        this.subscriptText = (android.widget.TextView) bindings[9];
        this.subscriptText.setTag(null);
        // Clearing every tag after lookup removes the markers that mapBindings used to find the
        // views.
        this.productNameText.setTag(null);
        this.selectionText.setTag(null);
        this.amountText.setTag(null);
        this.discountText.setTag(null);
        this.mainText.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the full-rebind bit here, because bits 0 and 1 are taken by product
            // changes.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is pending, including the all-ones start value before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 6 is accepted. Other ids return false and leave state unchanged.
        if (6 == variableId) {
            setProduct((com.renberex.app.model.bean.ProductListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.renberex.app.model.bean.ProductListBean Product) {
        // Moves the listener in local slot 0 from the previous product to this one, or removes it
        // when the product is null. After that, notifications from an old product no longer reach
        // onFieldChange.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0 marks the whole product as stale. It is the same bit that a field id 0
            // notification sets.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other local id reports no change.
        switch (localFieldId) {
            case 0 :
                return onProductFieldChanged((com.renberex.app.model.bean.ProductListBean) object, fieldId);
        }
        return false;
    }
    private boolean onProductFieldChanged(com.renberex.app.model.bean.ProductListBean Product, int fieldId) {
        // Field id 0 reuses bit 0 and forces the full product pass. Field id 1 sets bit 1, which
        // drives only the checked pass. Other ids return false, so no rebind follows them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a notification arriving mid-pass
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int productDiscountVisibleViewGONEViewVISIBLE = 0;
        java.lang.String javaLangStringProductMain_text = null;
        java.lang.String javaLangStringProductDiscount = null;
        java.lang.String selectionTextAndroidColorJavaLangObjectNull0FF000000JavaLangObjectNull0FF5163CFJProductChecked = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxProductBottomVisible = false;
        int productLabelResId = 0;
        java.lang.String javaLangStringProductProduct_name = null;
        java.lang.String javaLangStringProductBottom_text = null;
        android.graphics.drawable.Drawable backgroundImageAndroidDrawableJavaLangObjectNullAppCompatResourcesGetDrawableBackgroundImageGetContextR2DrawableShapeE7ebf8Stoke4R16 = null;
        com.renberex.app.model.bean.ProductListBean product = mProduct;
        int productLabelVisibleViewGONEViewVISIBLE = 0;
        java.lang.String javaLangStringProductSubscript_text = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxProductMainVisible = false;
        float androidXDatabindingViewDataBindingSafeUnboxProductAmount = 0f;
        java.lang.String productProductTypeInt1FloatAndroidXDatabindingViewDataBindingSafeUnboxProductAmountProductProductTypeInt11FloatProductAmount = null;
        java.lang.String amountTextAndroidColorJavaLangObjectNull0FF000000JavaLangObjectNull0FF5163CFJProductChecked = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxProductDiscountVisible = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxProductLabelVisible = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxProductChecked = false;
        int androidXDatabindingViewDataBindingSafeUnboxProductBottomVisibleViewGONEViewVISIBLE = 0;
        int androidXDatabindingViewDataBindingSafeUnboxProductMainVisibleViewGONEViewVISIBLE = 0;

        // Mask 0x7 means any of the three bits triggers work. The inner 0x5 test limits the
        // product-wide reads to bit 0 or the full-rebind bit 2.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // With a null product every boolean stays false. The bottom text, divider,
                // subscript, discount and main text then all become GONE, the texts become null,
                // labelResId stays 0 and the amount reads "0.0".
                if (product != null) {
                    // read product.labelResId
                    productLabelResId = product.labelResId();
                    // read product.bottom_text
                    javaLangStringProductBottom_text = product.getBottom_text();
                    // read product.discountVisible
                    androidXDatabindingViewDataBindingSafeUnboxProductDiscountVisible = product.discountVisible();
                    // read product.amount
                    androidXDatabindingViewDataBindingSafeUnboxProductAmount = product.getAmount();
                    // read product.bottomVisible
                    androidXDatabindingViewDataBindingSafeUnboxProductBottomVisible = product.bottomVisible();
                    // read product.mainVisible
                    androidXDatabindingViewDataBindingSafeUnboxProductMainVisible = product.mainVisible();
                    // read product.main_text
                    javaLangStringProductMain_text = product.getMain_text();
                    // read product.subscript_text
                    javaLangStringProductSubscript_text = product.getSubscript_text();
                    // read product.product_name
                    javaLangStringProductProduct_name = product.getProduct_name();
                    // read product.discount
                    javaLangStringProductDiscount = product.getDiscount();
                    // read product.labelVisible
                    androidXDatabindingViewDataBindingSafeUnboxProductLabelVisible = product.labelVisible();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxProductDiscountVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxProductBottomVisible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxProductMainVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxProductLabelVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read product.discountVisible ? View.VISIBLE : View.GONE
                productDiscountVisibleViewGONEViewVISIBLE = ((androidXDatabindingViewDataBindingSafeUnboxProductDiscountVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read String.valueOf(product.amount)
                productProductTypeInt1FloatAndroidXDatabindingViewDataBindingSafeUnboxProductAmountProductProductTypeInt11FloatProductAmount = (java.lang.String.valueOf(androidXDatabindingViewDataBindingSafeUnboxProductAmount));


                // read product.bottomVisible ? View.VISIBLE : View.GONE
                androidXDatabindingViewDataBindingSafeUnboxProductBottomVisibleViewGONEViewVISIBLE = ((androidXDatabindingViewDataBindingSafeUnboxProductBottomVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read product.mainVisible ? View.VISIBLE : View.GONE
                androidXDatabindingViewDataBindingSafeUnboxProductMainVisibleViewGONEViewVISIBLE = ((androidXDatabindingViewDataBindingSafeUnboxProductMainVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read product.labelVisible ? View.VISIBLE : View.GONE
                productLabelVisibleViewGONEViewVISIBLE = ((androidXDatabindingViewDataBindingSafeUnboxProductLabelVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // checked is read whenever any of the three bits is set. A field 1 notification alone
            // therefore refreshes only the colors and the outline, and the texts keep their
            // previous values.
            if (product != null) {
                // read product.checked
                androidXDatabindingViewDataBindingSafeUnboxProductChecked = product.getChecked();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxProductChecked) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read product.checked ? "#5163CF" : "#000000"
                selectionTextAndroidColorJavaLangObjectNull0FF000000JavaLangObjectNull0FF5163CFJProductChecked = ((androidXDatabindingViewDataBindingSafeUnboxProductChecked) ? ("#5163CF") : ("#000000"));


                // read product.checked ? AppCompatResources.getDrawable(backgroundImage.getContext(), R.drawable.shape_5664c0_stoke_4_r16) : AppCompatResources.getDrawable(backgroundImage.getContext(), R.drawable.shape_e7ebf8_stoke_4_r16)
                backgroundImageAndroidDrawableJavaLangObjectNullAppCompatResourcesGetDrawableBackgroundImageGetContextR2DrawableShapeE7ebf8Stoke4R16 = ((androidXDatabindingViewDataBindingSafeUnboxProductChecked) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(backgroundImage.getContext(), R.drawable.shape_5664c0_stoke_4_r16)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(backgroundImage.getContext(), R.drawable.shape_e7ebf8_stoke_4_r16)));


                // read product.checked ? "#5163CF" : "#000000"
                amountTextAndroidColorJavaLangObjectNull0FF000000JavaLangObjectNull0FF5163CFJProductChecked = ((androidXDatabindingViewDataBindingSafeUnboxProductChecked) ? ("#5163CF") : ("#000000"));
        }
        // Applied only when bit 0 or bit 2 was set. bottomVisible drives both the bottom text and
        // the divider, and labelVisible shows or hides the subscript, whose background comes from
        // labelResId. Example: amount 19.9 becomes the text "19.9", and discountVisible false sets
        // the discount text to GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomText, javaLangStringProductBottom_text);
            this.bottomText.setVisibility(androidXDatabindingViewDataBindingSafeUnboxProductBottomVisibleViewGONEViewVISIBLE);
            ViewBindings2.bindBackgroundResId(this.subscriptText, productLabelResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptText, javaLangStringProductSubscript_text);
            this.subscriptText.setVisibility(productLabelVisibleViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameText, javaLangStringProductProduct_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, productProductTypeInt1FloatAndroidXDatabindingViewDataBindingSafeUnboxProductAmountProductProductTypeInt11FloatProductAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, javaLangStringProductDiscount);
            this.discountText.setVisibility(productDiscountVisibleViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainText, javaLangStringProductMain_text);
            this.mainText.setVisibility(androidXDatabindingViewDataBindingSafeUnboxProductMainVisibleViewGONEViewVISIBLE);
            this.dividerView.setVisibility(androidXDatabindingViewDataBindingSafeUnboxProductBottomVisibleViewGONEViewVISIBLE);
        }
        // Example: checked true gives the shape_5664c0_stoke_4_r16 outline and "#5163CF" for the
        // selection and amount texts. Unchecked, or a null product, gives shape_e7ebf8_stoke_4_r16
        // and "#000000".
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundImage, backgroundImageAndroidDrawableJavaLangObjectNullAppCompatResourcesGetDrawableBackgroundImageGetContextR2DrawableShapeE7ebf8Stoke4R16);
            ViewBindings2.bindTextColor(this.selectionText, selectionTextAndroidColorJavaLangObjectNull0FF000000JavaLangObjectNull0FF5163CFJProductChecked);
            // The amount text gets its text in the product-wide pass but its color here, so each
            // can refresh without the other.
            ViewBindings2.bindTextColor(this.amountText, amountTextAndroidColorJavaLangObjectNull0FF000000JavaLangObjectNull0FF5163CFJProductChecked);
        }
    }
    // dirty flag: bit 0 = product changed, bit 1 = product field 1 changed, bit 2 = full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
