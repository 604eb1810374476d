/*
 * Wraps a StartPointSeekBar as a B4A custom view. Initialize creates the seek bar, makes it the
 * wrapped object and installs a callback that raises a "<prefix>_value_changed" event. When the
 * view is placed from the designer, the seek bar takes over the placeholder panel's position and
 * size, and the panel is then removed. The position and size accessors read and write BALayout
 * layout params, so the view must first be added through AddToParent or the designer. The
 * remaining public methods pass values on to the seek bar and redraw it.
 */
package norroro;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import main.java.com.vashisthg.startpointseekbar.StartPointSeekBar;

@BA.ShortName("StartPointSeekBar")
@BA.Author("Alex Sample")
@BA.Version(1.00f)

public class norroRo extends ViewWrapper<StartPointSeekBar> implements Common.DesignerCustomView {

    /**
     * These fields are set by _initialize and read by the callback, so Initialize must run before
     * any other member is used.
     */
    private StartPointSeekBar seekBar;
    private String eventName;
    private BA ba;

    @Override
    /**
     * This method initialises this custom view
     */
    public void Initialize(BA ba, String eventName) {
        _initialize(ba, null, eventName);
    }

    @Override
    @BA.Hide
    /**
     * This method initialises this custom view
     */
    public void _initialize(BA ba, Object callback, String eventName) {
        // The prefix is lowercased so the event sub name is lowercase too: for example, "Bar"
        // gives "bar_value_changed".
        this.eventName = eventName.toLowerCase(BA.cul);
        this.ba = ba;
        seekBar = new StartPointSeekBar(ba.context);
        setObject(seekBar);
        // The listener is attached after the seek bar exists, because the callback is set on that
        // instance.
        addListener();
    }

    @BA.Hide
    public void addListener(){
        seekBar.setCallback(new StartPointSeekBar.Callback() {
            @Override
            public void value_changed() {
                // The event is raised only if a matching sub exists, and its single argument is
                // always true.
                if (ba.subExists(eventName + "_value_changed")) {
                    ba.raiseEvent2(ba, false, eventName + "_value_changed" , true);
                }
            }
        });
    }

    @BA.Hide
    public void AddToParent(ViewGroup parent, @BA.Pixel int left, @BA.Pixel int top, @BA.Pixel int width, @BA.Pixel int height) {
        // These BALayout params are what the left, top, width and height accessors cast and edit.
        parent.addView(seekBar, new BALayout.LayoutParams(left, top, width, height));
    }



    @Override
    public void DesignerCreateView(PanelWrapper base,
                                   LabelWrapper lw,
                                   Map props) {
        // The seek bar goes into the placeholder panel's parent with the panel's bounds, so
        // removing the panel leaves the seek bar in its place.
        AddToParent((ViewGroup)base.getObject().getParent(), base.getLeft(), base.getTop(), base.getWidth(), base.getHeight());
        base.RemoveView();
    }

    /**
     * Sets the left position of this view in pixels
     * */
    @Override
    public void setLeft(int left) {
        ((BALayout.LayoutParams)seekBar.getLayoutParams()).left = left;
        // The parent is asked to lay out again so the edited param takes effect.
        seekBar.getParent().requestLayout();
    }
    @Override
    public int getLeft() {
        return ((BALayout.LayoutParams)seekBar.getLayoutParams()).left;
    }
    @Override
    public void setTop(int top) {
        ((BALayout.LayoutParams)seekBar.getLayoutParams()).top = top;
        seekBar.getParent().requestLayout();
    }
    @Override
    public int getTop() {
        return ((BALayout.LayoutParams)seekBar.getLayoutParams()).top;
    }
    @Override
    public void setWidth(int width) {
        ((BALayout.LayoutParams)seekBar.getLayoutParams()).width = width;
        seekBar.getParent().requestLayout();
    }
    @Override
    public int getWidth() {
        return ((BALayout.LayoutParams)seekBar.getLayoutParams()).width;
    }
    @Override
    public void setHeight(int height) {
        ((BALayout.LayoutParams)seekBar.getLayoutParams()).height = height;
        seekBar.getParent().requestLayout();
    }
    @Override
    public int getHeight() {
        return ((BALayout.LayoutParams)seekBar.getLayoutParams()).height;
    }


    //Proxy methods
    public double getCurrentThumbValue(){
        // This returns the seek bar's normalized thumb value, not a value set through
        // setThumbValue.
        return seekBar.getNormalizedThumbValue();
    }
    public void setMinValue(double value){
        seekBar.setMinValue(value);
        // Each setter invalidates the seek bar so it redraws with the new value.
        seekBar.invalidate();
    }
    public void setmaxValue(double value){
        seekBar.setmaxValue(value);
        seekBar.invalidate();
    }
    public void setTheRangeColor(int color){
        seekBar.setTheRangeColor(color);
        seekBar.invalidate();
    }
    public void setTheBackgroundColor(int color){
        seekBar.setTheBackgroundColor(color);
        seekBar.invalidate();
    }
    public void setThumbValue(double value){
        seekBar.setThumbValue(value);
        seekBar.invalidate();
    }

}
