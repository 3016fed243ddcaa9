// Stand-in for AndroidPicker's wheel picker (com.github.gzuliyujiang.wheelpicker): only the members the app calls.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
