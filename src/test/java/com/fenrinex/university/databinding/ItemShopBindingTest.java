/*
 * Checks the binding class for item_shop under Robolectric. Inflating through DataBindingUtil
 * gives the implementation class, whose view fields are the very views findViewById returns, and
 * binding the same root again returns that same binding. A root inflated from another layout is
 * refused with an error naming the expected layout and the tag the root carries.
 */
package com.fenrinex.university.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.fenrinex.university.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemShopBindingTest {

    /**
     * Built from the application context and shared by both tests.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void inflateBindsTheLayoutsViews() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // attachToRoot is false, so the parent only supplies layout params and the returned root
        // stays detached.
        ItemShopBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_shop, parent, false);

        assertTrue(binding instanceof ItemShopBindingImpl);
        View root = binding.getRoot();
        // The field named parent is the root view itself, not the FrameLayout passed in.
        assertSame(root, binding.parent);
        assertSame(root.findViewById(R.id.image), binding.image);
        assertSame(root.findViewById(R.id.name), binding.name);
        assertSame(root.findViewById(R.id.rb_buyer), binding.rbBuyer);
        assertSame(root.findViewById(R.id.address), binding.address);
        // binding the same root again hands back the binding it already has
        assertSame(binding, DataBindingUtil.bind(root));
    }

    @Test
    public void rootOfAnotherLayoutIsRejected() {
        // Inflated with no parent, so its root keeps only its own layout tag.
        View jobRow = inflater.inflate(R.layout.item_job, null, false);
        try {
            ItemShopBinding.bind(jobRow);
            fail("bound an item_job root as item_shop");
        } catch (IllegalArgumentException e) {
            // The message quotes the tag found on item_job's root.
            assertEquals("The tag for item_shop is invalid. Received: layout/item_job_0", e.getMessage());
        }
    }
}
