/*
 * Click handler that carries a fixed position and passes it to onPositionSelected. The listener
 * must also be a ViewDataBinding, or the cast in the constructor fails.
 */
package click;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class PositionClickListener implements View.OnClickListener {
    public final ViewDataBinding binding;
    public final int position;

    public PositionClickListener(PositionListener positionListener, int position) {
        this.binding = (ViewDataBinding) positionListener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ((PositionListener) this.binding).onPositionSelected(this.position);
    }
}
