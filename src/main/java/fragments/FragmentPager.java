package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * Shows one fragment of a list inside a container and hides the others.
 */
public class FragmentPager {
    private FragmentManager manager;
    private int containerId;
    private ArrayList<Fragment> fragments;

    /**
     * @param manager      fragment manager
     * @param containerId  ID of the ViewGroup that contains fragments.
     * @param savedFrags   fragments to add to the container.
     */
    public FragmentPager(FragmentManager manager, int containerId, ArrayList<Fragment> savedFrags) {
        this.manager = manager;
        this.containerId = containerId;
        // The list is stored by reference, not copied, so later changes to it change what select
        // iterates.
        this.fragments = savedFrags;
        attachAll();
    }

    /**
     * 添加所有的 fragment 到布局容器中.
     */
    private void attachAll() {
        for (Fragment f : fragments) {
            // Each fragment is added hidden in its own transaction, so none shows until select
            // runs.
            manager.beginTransaction().add(containerId, f).hide(f).commit();
        }
        // Shows the first fragment; with an empty list the loop in select does nothing.
        select(0);
    }

    /**
     * 切换显示的 fragment.
     *
     * @param position position of the fragment to show.
     */
    public void select(int position) {
        // One commit per fragment. A position outside the list hides every fragment and throws
        // nothing.
        for (int i = 0; i < fragments.size(); i++) {
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            Fragment f = fragments.get(i);
            if (i == position) {
                fragmentTransaction.show(f);
            } else {
                fragmentTransaction.hide(f);
            }
            fragmentTransaction.commit();
        }
    }
}
