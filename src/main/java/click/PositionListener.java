/*
 * Callback that receives the position chosen by a click.
 */
package click;

public interface PositionListener {
    void onPositionSelected(int position);
}
