/*
 * Stand-in for wheelview 4.1.0 (com.contrarywind:wheelview), WheelAdapter: the members this
 * app's callers use only, written from those callers.
 */
package com.contrarywind.adapter;

/**
 * The items a {@link com.contrarywind.view.WheelView} shows.
 */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
