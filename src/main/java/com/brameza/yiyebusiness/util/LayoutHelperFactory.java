/*
 * Supplies a new vlayout LinearLayoutHelper on each call, laying items out in a single column.
 */
package com.brameza.yiyebusiness.util;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

public class LayoutHelperFactory {

    /**
     * 只显示一列item
     * @return Helper
     */
    public static LinearLayoutHelper createLayoutHelper() {
        return new LinearLayoutHelper();
    }

}
