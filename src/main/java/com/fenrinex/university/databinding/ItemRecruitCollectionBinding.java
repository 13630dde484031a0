/*
 * Gives typed, non-null access to the eight views of the item_recruit_collection layout and the
 * static ways to create that access. The inflate overloads hand the layout id to DataBindingUtil,
 * which builds the views and returns the concrete binding, while bind wraps a view tree that
 * already exists. Each overload without a DataBindingComponent fills in DataBindingUtil's default
 * component and then calls its fuller overload, so every path ends in a single library call. The
 * view fields are set once in the constructor and are final.
 */
package com.fenrinex.university.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import com.ruffian.library.RTextView;
import com.fenrinex.university.R;
import com.welrara.applibrary.util.PingFangTextView;

public abstract class ItemRecruitCollectionBinding extends ViewDataBinding {
    @NonNull
    public final RTextView chat;
    @NonNull
    public final TextView companyName;
    @NonNull
    public final Button delete;
    @NonNull
    public final PingFangTextView name;
    @NonNull
    public final PingFangTextView price;
    @NonNull
    public final TextView salary;
    @NonNull
    public final TextView state;
    @NonNull
    public final GridLayout tag;
    /**
     * Subclasses pass the views found in the inflated tree in this fixed parameter order, and
     * localFieldCount is the number of observable fields they track, which the base class receives
     * before any view is stored.
     */
    protected ItemRecruitCollectionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RTextView chat
        , TextView companyName
        , Button delete
        , PingFangTextView name
        , PingFangTextView price
        , TextView salary
        , TextView state
        , GridLayout tag
    ) {
        super(bindingComponent, root, localFieldCount);
        this.chat = chat;
        this.companyName = companyName;
        this.delete = delete;
        this.name = name;
        this.price = price;
        this.salary = salary;
        this.state = state;
        this.tag = tag;
    }
    /**
     * With attachToRoot true the new layout is added to root; with false, root only supplies
     * layout parameters, as LayoutInflater does.
     */
    @NonNull
    public static ItemRecruitCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecruitCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRecruitCollectionBinding)DataBindingUtil.<ItemRecruitCollectionBinding>inflate(inflater, R.layout.item_recruit_collection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecruitCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the item gets no layout parameters
     * until it is added to a container.
     */
    @NonNull
    public static ItemRecruitCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRecruitCollectionBinding)DataBindingUtil.<ItemRecruitCollectionBinding>inflate(inflater, R.layout.item_recruit_collection, null, false, bindingComponent);
    }
    public static ItemRecruitCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only when the view is the root of item_recruit_collection, because the layout
     * id is what selects this binding class.
     */
    public static ItemRecruitCollectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRecruitCollectionBinding)bind(bindingComponent, view, R.layout.item_recruit_collection);
    }
}
