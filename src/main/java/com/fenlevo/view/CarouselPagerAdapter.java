/*
 * Shows a finite page list as an endless loop: getCount reports ten times the real count,
 * instantiateItem maps positions back with a modulo before calling createItem, and finishUpdate
 * quietly moves the pager off either end. createItem must return the View it adds, since
 * destroyItem and isViewFromObject treat the item as that View.
 */
package com.fenlevo.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.viewpager.widget.PagerAdapter;

/**
 * 无限循环的PagerAdapter
 */
public abstract class CarouselPagerAdapter<V extends CarouselViewPager> extends PagerAdapter {
    private V viewPager;

    /**
     * 返回真正的 Item 数量
     */
    @IntRange(from = 0)
    public abstract int getRealCount();

    @Override
    public final int getCount() {
        // 真实Count大于1时，虚拟Count为真实Count的 10 倍
        long count = getRealCount();
        if (count > 1) {
            count = 10L * getRealCount();
            // 处理 int 型越界
            if (count > Integer.MAX_VALUE) {
                // For example, 300,000,000 real pages give 3,000,000,000 in the long, which is
                // capped to 2,147,483,647 before the cast.
                count = Integer.MAX_VALUE;
            }
        }
        return (int) count;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int virtualPosition) {
        // 使用求模运算，转换为真实的 Position
        int realPosition = virtualPosition % getRealCount();
        return createItem(container, realPosition);
    }

    /**
     * 构建布局
     */
    public abstract Object createItem(ViewGroup container, int realPosition);

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        int count = getCount();
        if (count <= 1) {
            return;
        }

        // 获取当前位置
        int position = viewPager.getCurrentItem();

        // 第一页跳转到真实Count对应的位置
        if (position == 0) {
            position = getRealCount();
            // With 3 real pages (30 virtual), position 0 jumps to 3 and position 29 jumps to 2, so
            // the same real page stays on screen; false skips the scroll animation.
            viewPager.setCurrentItem(position, false);
        } else if (position == count - 1) {
            // 最后一页
            position = getRealCount() - 1;
            viewPager.setCurrentItem(position, false);
        }
    }
}
