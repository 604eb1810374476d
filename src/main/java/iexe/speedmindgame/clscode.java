/*
 * Shared layout and image helpers for the game screens. getsizeactivity turns one side of an
 * activity into a count of 92-pixel grid cells. load_bitmap and set_imgok fill image views from
 * asset files sampled to the view's size. setimgclick replaces the six icon bitmaps held as static
 * fields in starter. initialize has to run first so the instance has its BA runtime and class
 * globals.
 */
package iexe.speedmindgame;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clscode extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA runtime once per instance and fills the static sub table once per class, so
     * later instances reuse the same reflected method map. class_globals is then run, by direct
     * reflection in shell mode or as an event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "iexe.speedmindgame.clscode");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", iexe.speedmindgame.clscode.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public iexe.speedmindgame.main _main = null;
public iexe.speedmindgame.starter _starter = null;
public iexe.speedmindgame.frmplay _frmplay = null;
public iexe.speedmindgame.frmsetting _frmsetting = null;
public String  _class_globals() throws Exception{
return "";
}
public int  _getsizeactivity(anywheresoftware.b4a.objects.ActivityWrapper _act,String _tp) throws Exception{
String _v = "";
long _result = 0L;
try {
// tp picks the side: exactly "H" reads the height, and any other value reads the width. For
// example, a 1080x1920 portrait activity with "H" gives 1920 / 92 = 20.87, which truncates to 20
// and is capped to 10. With "W" it gives 1080 / 92 = 11, which is capped to 5.
_v = BA.NumberToString(((_tp.equals("H")) ? (_act.getHeight()) : (_act.getWidth())));
_result = 0L;
if (BA.ObjectToString(_v).length()>0) { 
// number of 92px cells along the side, capped at 10 on the longer side and 5 on the shorter one
_result = (long) ((double) (long) Double.parseDouble(_v) / 92);
if ((_tp).equals("H")) { 
if (_act.getHeight()>_act.getWidth()) { 
_result = (long) (anywheresoftware.b4a.keywords.Common.Min(10,_result));
 }else {
_result = (long) (anywheresoftware.b4a.keywords.Common.Min(5,_result));
 };
 }else {
if (_act.getHeight()>_act.getWidth()) { 
_result = (long) (anywheresoftware.b4a.keywords.Common.Min(5,_result));
 }else {
_result = (long) (anywheresoftware.b4a.keywords.Common.Min(10,_result));
 };
 };
 }else {
// An empty number string falls back to 6 cells, the same value the catch returns when any step
// throws.
_result = (long) (6);
 };
return (int) (_result);
 } 
       catch (Exception e) {
			ba.setLastException(e);
return (int) (6);
 }
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _load_bitmap(anywheresoftware.b4a.objects.ImageViewWrapper _img,String _file) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _pic = null;
_pic = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// The bitmap is sampled to the view's current width and height, and FILL gravity stretches it over
// the whole background.
_pic.Initialize((android.graphics.Bitmap)(__c.LoadBitmapSample(__c.File.getDirAssets(),_file,_img.getWidth(),_img.getHeight()).getObject()));
_pic.setGravity(__c.Gravity.FILL);
_img.setBackground((android.graphics.drawable.Drawable)(_pic.getObject()));
return "";
}
public String  _set_imgok(anywheresoftware.b4a.objects.ImageViewWrapper _img,anywheresoftware.b4a.objects.ImageViewWrapper _imgok) throws Exception{
_imgok.setBitmap((android.graphics.Bitmap)(__c.LoadBitmapSample(__c.File.getDirAssets(),"ico_ok.png",_imgok.getWidth(),_imgok.getHeight()).getObject()));
// place the check mark at the top right corner of the image
_imgok.setLeft((int) (_img.getLeft()+_img.getWidth()-_imgok.getWidth()));
// The check mark sits 10 dip below the top of the image and is brought in front of its siblings so
// it draws over the image.
_imgok.setTop((int) (_img.getTop()+__c.DipToCurrent((int) (10))));
_imgok.BringToFront();
return "";
}
public String  _setimgclick(String _nome) throws Exception{
// loads the six icons <nome>1.png ... <nome>6.png into the shared starter bitmaps
starter._ico_food1 = __c.LoadBitmap(__c.File.getDirAssets(),_nome+"1.png");
starter._ico_food2 = __c.LoadBitmap(__c.File.getDirAssets(),_nome+"2.png");
starter._ico_food3 = __c.LoadBitmap(__c.File.getDirAssets(),_nome+"3.png");
starter._ico_food4 = __c.LoadBitmap(__c.File.getDirAssets(),_nome+"4.png");
starter._ico_food5 = __c.LoadBitmap(__c.File.getDirAssets(),_nome+"5.png");
starter._ico_food6 = __c.LoadBitmap(__c.File.getDirAssets(),_nome+"6.png");
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
