// Stand-in for AndroidPicker's wheel picker (com.github.gzuliyujiang.wheelpicker.OptionPicker): only the
// members the app calls. The real one is a bottom dialog with a wheel and an OK button; this one is a
// dialog with a plain list: tapping an entry picks it (the listener gets its position and item) and closes.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.List;

public class OptionPicker extends Dialog {
    private final List<Object> data = new ArrayList<>();
    private int defaultPosition = 0;
    private OnOptionPickedListener listener;
    private final ListView listView;

    public OptionPicker(Activity activity) {
        super(activity);
        listView = new ListView(activity);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onOptionPicked(position, data.get(position));
            }
            dismiss();
        });
        setContentView(listView);
    }

    public void setData(List<?> data) {
        this.data.clear();
        this.data.addAll(data);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, this.data));
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        if (defaultPosition < this.data.size()) listView.setItemChecked(defaultPosition, true);
    }

    public void setDefaultPosition(int position) {
        defaultPosition = position;
        if (position < data.size()) listView.setItemChecked(position, true);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }

    /** The list of options (the real picker's wheel). */
    public ListView getWheelView() {
        return listView;
    }
}
