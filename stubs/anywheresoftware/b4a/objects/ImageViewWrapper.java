/* Stand-in for the B4A runtime's ImageView wrapper (not the B4A original). */
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	@Override
	public void Initialize(BA ba, String eventName) {
		setObject(new ImageView(ba.context));
		super.Initialize(ba, eventName);
	}

	public void setBitmap(Bitmap bitmap) {
		getObject().setImageBitmap(bitmap);
	}

	/** FILL stretches the bitmap over the view; any other gravity keeps its proportions. */
	public void setGravity(int gravity) {
		getObject().setScaleType(gravity == android.view.Gravity.FILL ? ImageView.ScaleType.FIT_XY
				: ImageView.ScaleType.FIT_CENTER);
	}
}
