/*
 * Gives typed, non-null access to the nine views of the item_resume layout, among them a head
 * image, two RTextView buttons and several text lines. The inflate overloads pass the item_resume
 * layout id to DataBindingUtil, which creates the views and returns the concrete binding; bind
 * instead attaches to a view tree that was already inflated. Overloads that take no
 * DataBindingComponent use DataBindingUtil's default one and forward to the fuller overload. The
 * view references are stored once in the constructor and are final.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.ruffian.library.RTextView;
import com.fenrinex.university.R;
import com.welrara.applibrary.util.PingFangTextView;

public abstract class ItemResumeBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView age;
    @NonNull
    public final RTextView chat;
    @NonNull
    public final TextView education;
    @NonNull
    public final TextView experience;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final RTextView invitation;
    @NonNull
    public final PingFangTextView name;
    @NonNull
    public final TextView time;
    /**
     * The parameter order is the contract with the subclass, which passes each view cast from its
     * slot; localFieldCount goes to the base class before the fields are assigned.
     */
    protected ItemResumeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView address
        , TextView age
        , RTextView chat
        , TextView education
        , TextView experience
        , ImageView headImage
        , RTextView invitation
        , PingFangTextView name
        , TextView time
    ) {
        super(bindingComponent, root, localFieldCount);
        this.address = address;
        this.age = age;
        this.chat = chat;
        this.education = education;
        this.experience = experience;
        this.headImage = headImage;
        this.invitation = invitation;
        this.name = name;
        this.time = time;
    }
    /**
     * attachToRoot true adds the inflated item to root; false uses root only for layout
     * parameters, as LayoutInflater does.
     */
    @NonNull
    public static ItemResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemResumeBinding)DataBindingUtil.<ItemResumeBinding>inflate(inflater, R.layout.item_resume, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemResumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and attachToRoot false, so no layout parameters are taken from a
     * container.
     */
    @NonNull
    public static ItemResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemResumeBinding)DataBindingUtil.<ItemResumeBinding>inflate(inflater, R.layout.item_resume, null, false, bindingComponent);
    }
    public static ItemResumeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast is valid only if view is the root of item_resume, since that layout id picks the
     * binding class.
     */
    public static ItemResumeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemResumeBinding)bind(bindingComponent, view, R.layout.item_resume);
    }
}
