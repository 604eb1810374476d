/*
 * Builds a panel that holds a rows by cols grid of image views from a settings map, and routes
 * their clicks to frmplay. initialize reads sizes and spacings from the map, adds the panel to the
 * parent, places each cell and keeps the cells in creation order in a list. setimagem later finds
 * a cell by that index to show a bitmap. A cell click raises cell_click here, which forwards the
 * clicked view to the frmplay sub named from the map's "event" value.
 */
package iexe.speedmindgame;

import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class crgrid extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "iexe.speedmindgame.crgrid");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", iexe.speedmindgame.crgrid.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _clicksub = "";
public anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
public anywheresoftware.b4a.objects.collections.List _cells = null;
public iexe.speedmindgame.main _main = null;
public iexe.speedmindgame.starter _starter = null;
public iexe.speedmindgame.frmplay _frmplay = null;
public iexe.speedmindgame.frmsetting _frmsetting = null;
/**
 * Sender is the image view that raised the click, because every cell is initialized with the event
 * prefix "cell".
 */
public String  _cell_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _clickedcell = null;
_clickedcell = new anywheresoftware.b4a.objects.ImageViewWrapper();
_clickedcell.setObject((android.widget.ImageView)(__c.Sender(ba)));
// forward the click to the sub named by the "event" key in frmPlay
__c.CallSubNew2(ba,(Object)(_frmplay.getObject()),_clicksub,(Object)(_clickedcell));
return "";
}
/**
 * Runs from innerInitialize, so each initialize starts with an empty click sub name, a new panel
 * and a new cell list.
 */
public String  _class_globals() throws Exception{
_clicksub = "";
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_cells = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Without an "event" key nothing is built and a wrapper around null is returned, so callers have
 * to check the result. rheight, cwidth, cols and rows are read with no default.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent,anywheresoftware.b4a.objects.collections.Map _in) throws Exception{
innerInitialize(_ba);
int _rheight = 0;
int _cwidth = 0;
int _prlwid = 0;
int _irlwid = 0;
int _pclwid = 0;
int _iclwid = 0;
int _cols = 0;
int _rows = 0;
int _i = 0;
int _totalw = 0;
int _totalh = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
if (_in.ContainsKey((Object)("event"))) { 
_clicksub = BA.ObjectToString(_in.Get((Object)("event")))+"_click";
_p1.Initialize(ba,"");
if (_in.ContainsKey((Object)("grcolor"))) { 
_p1.setColor((int)(BA.ObjectToNumber(_in.Get((Object)("grcolor")))));};
_parent.AddView((android.view.View)(_p1.getObject()),(int) (0),(int) (0),(int) (5),(int) (5));
// cell size
_rheight = (int)(BA.ObjectToNumber(_in.Get((Object)("rheight"))));
_cwidth = (int)(BA.ObjectToNumber(_in.Get((Object)("cwidth"))));
// outer and inner spacing of rows and columns, 0 when not given; the outer spacing goes on each side
_prlwid = (int)(((_in.ContainsKey((Object)("prlwid"))) ? (BA.ObjectToNumber(_in.Get((Object)("prlwid")))) : ((int)(0))));
_irlwid = (int)(((_in.ContainsKey((Object)("irlwid"))) ? (BA.ObjectToNumber(_in.Get((Object)("irlwid")))) : ((int)(0))));
_pclwid = (int)(((_in.ContainsKey((Object)("pclwid"))) ? (BA.ObjectToNumber(_in.Get((Object)("pclwid")))) : ((int)(0))));
_iclwid = (int)(((_in.ContainsKey((Object)("iclwid"))) ? (BA.ObjectToNumber(_in.Get((Object)("iclwid")))) : ((int)(0))));
_cols = (int)(BA.ObjectToNumber(_in.Get((Object)("cols"))));
// Width is cols cells, plus the outer spacing on both sides, plus the inner spacing between
// neighbours. With cols 4, cwidth 80, pclwid 10 and iclwid 5 this gives 320 + 20 + 15 = 355.
// Height follows the same rule with rows, rheight, prlwid and irlwid.
_totalw = _cols*(int)(BA.ObjectToNumber(_in.Get((Object)("cwidth"))))+2*_pclwid+_iclwid*(_cols-1);
_p1.setWidth(_totalw);
_rows = (int)(BA.ObjectToNumber(_in.Get((Object)("rows"))));
_totalh = _rows*(int)(BA.ObjectToNumber(_in.Get((Object)("rheight"))))+2*_prlwid+_irlwid*(_rows-1);
_p1.setHeight(_totalh);
_cells.Initialize();
_i = 0;
{
final int _rowstep = 1;
final int _rowlimit = (int) (_rows-1);
// Cells are created row by row, so a cell's index is row * cols + column, the same index that the
// cells list and setimagem use.
for (int _rp = (int) (0) ; (_rowstep > 0 && _rp <= _rowlimit) || (_rowstep < 0 && _rp >= _rowlimit); _rp = ((int)(0 + _rp + _rowstep)) ) {
{
final int _colstep = 1;
final int _collimit = (int) (_cols-1);
for (int _cp = (int) (0) ; (_colstep > 0 && _cp <= _collimit) || (_colstep < 0 && _cp >= _collimit); _cp = ((int)(0 + _cp + _colstep)) ) {
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(ba,"cell");
_p1.AddView((android.view.View)(_iv.getObject()),(int) (0),(int) (0),_rheight,_rheight);
_cells.Add((Object)(_iv.getObject()));
_iv.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
if (_in.ContainsKey((Object)("rgrav"))) { 
_iv.setGravity((int)(BA.ObjectToNumber(_in.Get((Object)("rgrav")))));};
// Cell left is column * (iclwid + cwidth) + pclwid, so with the numbers above the third column (cp
// 2) starts at 2 * 85 + 10 = 180.
_iv.setLeft((int) (_cp*(_iclwid+_cwidth)+_pclwid));
_iv.setTop((int) (_rp*(_irlwid+_rheight)+_prlwid));
// tag is the cell index
_iv.setTag((Object)(_i));
_i = (int) (_i+1);
 }
};
 }
};
return _p1;
 }else {
return (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(__c.Null));
 }
}
public String  _setimagem(int _index,int _idtag,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.setObject((android.widget.ImageView)(_cells.Get(_index)));
_iv.setBitmap((android.graphics.Bitmap)(_bitmap.getObject()));
// The tag becomes the text index:idtag, for example "3:5" for index 3 and idtag 5, so after this
// call it is no longer the plain index set in initialize.
_iv.setTag((Object)(BA.NumberToString(_index)+":"+BA.NumberToString(_idtag)));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// After recording the sender, every sub name is reported as not found here, which leaves the
// lookup to the BA runtime.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
