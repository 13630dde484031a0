// Stand-in for ConvenientBanner's holder factory (com.bigkoo.convenientbanner.holder).
package com.bigkoo.convenientbanner.holder;

/** Gives ConvenientBanner a new holder for each page. */
public interface CBViewHolderCreator<T> {
    Holder<T> createHolder();
}
