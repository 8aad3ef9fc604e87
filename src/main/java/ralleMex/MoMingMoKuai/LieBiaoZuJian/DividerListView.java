/*
 * A list component that wires an item adapter, a layout helper, a zero-duration item animator and
 * a decoration manager onto ListComponent, and paints a divider rectangle under each attached
 * child. Row events (checks, and taps or long taps on text, container or image) and reaching the
 * top or bottom while scrolling are forwarded to at most one listener per kind, stored with an int
 * tag that comes back as the msg argument. A constructor creates the helpers and hooks the scroll,
 * bind and draw callbacks; onInitContent then attaches them, sizes the style and hands it to the
 * adapter, so it must run after construction. The ListStyle2 instance is shared state: onBindView
 * syncs each row's check box with its selectedItems, and drawDividers takes the divider colour
 * from it.
 */
package ralleMex.MoMingMoKuai.LieBiaoZuJian;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bumptech.glide.Glide;

import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.DimensionUtils;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.PaintUtils;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.ListEventData;
import teldaVex.RalleMex.ZuJian.GaoJiLieBiaoKuang.DecorationManager;
import teldaVex.RalleMex.ZuJian.GaoJiLieBiaoKuang.HolderUtils;
import teldaVex.RalleMex.ZuJian.GaoJiLieBiaoKuang.ItemOffsetHelper;
import teldaVex.RalleMex.ZuJian.GaoJiLieBiaoKuang.LayoutHelper;
import teldaVex.RalleMex.ZuJian.GaoJiLieBiaoKuang.ListComponent;
import teldaVex.RalleMex.ZuJian.GaoJiLieBiaoKuang.ListContainerView;
import teldaVex.RalleMex.ZuJian.GaoJiLieBiaoKuang.ViewStateTracker;
import teldaVex.Java.JiBen.TaskRunner;

public class DividerListView extends ListComponent {

    /**
     * Dispatched by notifyItemChecked with the row's new checked state plus the count and
     * positions the caller supplies.
     */
    public interface SelectListener {
        public int dispatch(DividerListView list, int msg , int position,
            boolean checked, int count, int[] positions, ListItemStyle style) ;
    }
    /**
     * Dispatched by onTextClick.
     */
    public interface PressListener {
        public int dispatch(DividerListView list, int msg , int position,
            String title, String subtitle, ListItemStyle style, ListEventData data,
            LinearControl ctrl) ;
    }
    /**
     * Dispatched by onContainerClick.
     */
    public interface ReleaseListener {
        public int dispatch(DividerListView list, int msg , int position,
            String title, String subtitle, ListItemStyle style,
            LinearControl ctrl) ;
    }
    /**
     * Dispatched by onImageClick, which also passes the row's LinearControl as dragHandle.
     */
    public interface DragListener {
        public int dispatch(DividerListView list, int msg , int position,
            String title, String subtitle, ListItemStyle style,
            ImageControl ctrl, LinearControl dragHandle) ;
    }
    /**
     * Dispatched by onTextLongClick.
     */
    public interface DropListener {
        public int dispatch(DividerListView list, int msg , int position,
            String title, String subtitle, ListItemStyle style,
            ListEventData data, LinearControl ctrl) ;
    }
    /**
     * Dispatched by onContainerLongClick.
     */
    public interface SwipeListener {
        public int dispatch(DividerListView list, int msg , int position,
            String title, String subtitle, ListItemStyle style,
            LinearControl ctrl) ;
    }
    /**
     * Dispatched by onImageLongClick.
     */
    public interface FlingListener {
        public int dispatch(DividerListView list, int msg , int position,
            String title, String subtitle, ListItemStyle style,
            ImageControl ctrl, LinearControl swipeCtrl) ;
    }
    /**
     * Dispatched by onScrolled when the view can no longer scroll up.
     */
    public interface TopReachedListener {
        public int dispatch(DividerListView list, int msg );
    }
    public interface BottomReachedListener {
        public int dispatch(DividerListView list, int msg );
    }


    /**
     * Each listener is paired with the tag that follows it; both are written by the matching
     * setter and read by the matching dispatch method under this object's lock, so a dispatch
     * never sees one listener with another's tag.
     */
    private SelectListener selectListener;
    private int selectListenerTag ;
    private PressListener pressListener;
    private int pressListenerTag;
    private ReleaseListener releaseListener;
    private int releaseListenerTag;
    private DragListener dragListener;
    private int dragListenerTag;
    private DropListener dropListener;
    private int dropListenerTag;
    private SwipeListener swipeListener;
    private int swipeListenerTag;
    private FlingListener flingListener;
    private int flingListenerTag;
    private TopReachedListener topReachedListener;
    private int topReachedListenerTag;
    private BottomReachedListener bottomReachedListener;
    private int bottomReachedListenerTag;



    public int dividerStart;
    public int dividerEnd;

    public boolean showDivider = false;
    public double paddingLeft = 2.0;
    public double paddingRight = 2.0;
    public double verticalPadding = 0.0;
    public double verticalMargin = 5.0;
    public boolean showLastDivider = true;
    public boolean clipDividers = false;
    public int normalBackground = 0xffeeeeee;
    public int pressedBackground = 0xffcccccc;

    /**
     * Read by the adapter on every bind: HTML parsing of the texts, Glide's fade-in, sizes in
     * pixels (useDp) instead of lp units, the text styles, the image box style, Glide's
     * placeholder and error resources (0 for none), and the hint button's placement and text.
     */
    public boolean useHtml = false;
    public boolean useGlide = true;
    public boolean useDp = false;
    public int titleStyle = 0;
    public int subtitleStyle = 0;
    public int valueStyle = 0;
    public int imageStyle = 0;
    public int placeholder = 0;
    public int errorImage = 0;
    public int dividerGravityMode = 0;
    public int titleFontStyle = 0;
    public int textGravity = 16;
    public int hintSize = 0;


    public int headerCount = 0;

    public int columnCount = 1;

    protected TextControl placeholderText;

    public int textSize = 14;
    public int maxTextSize = 16;
    public int borderWidth = 2;
    public int textColor = Color.BLACK;
    public int hintColor = Color.GRAY;
    public boolean showIndicator = true;
    public int maxLines = 1;

    public double titleTextSize = 14.0;
    public double subtitleTextSize = 12.0;
    public double captionTextSize = 12.0;
    public double fadeRatio = 0.5;

    public int scrollState = 0;

    protected boolean initialized = false;

    /**
     * adapter, viewState and layout become the view's adapter, item animator and layout manager in
     * onInitContent; style is shared with the adapter and read by onBindView and drawDividers.
     */
    protected ItemListAdapter adapter;
    protected ViewStateTracker viewState;
    protected LayoutHelper layout;
    protected ListStyle2 style;
    protected DecorationManager decorations;



    @Override
    protected void onInitContent(Context context, Object context_data) {
        setScrollListener(new ListComponent.ScrollListener(){
            @Override
            public int dispatch(ListComponent ListComponent, int msg , int dx,int dy) {
                return onScrolled(ListComponent,msg,dx,dy);
            }
        }, 0 );
        setBindViewListener(new ListComponent.BindViewListener(){
            @Override
            public int dispatch(ListComponent ListComponent, int msg , AndroidView item) {
                return onBindView(ListComponent,msg,item);
            }
        }, 0 );

        setLayoutManager(layout);
        setAdapter(adapter);
        setItemAnimator(viewState);

        // The placeholder text is built from the view's own context, not the context argument.
        placeholderText = TextControl.sNewInstance(GetView().getContext(), null);

        // -1 as an ARGB colour int is 0xFFFFFFFF, opaque white.
        setBackgroundColor(-1);

        // Overrides the field default of true.
        showIndicator = false;
        // Replaces ListStyle2's raw defaults (60, 30, 50, 50) with the same numbers passed through
        // DimensionUtils.lpToDefaultDp.
        style.textHeightDp = DimensionUtils.lpToDefaultDp(60);
        style.textWidthDp = DimensionUtils.lpToDefaultDp(30);

        style.imageHeightDp = DimensionUtils.lpToDefaultDp(50);
        style.imageWidthDp = DimensionUtils.lpToDefaultDp(50);
        // Comes last so the style sizes are already set when the adapter receives the style.
        adapter.setup(this, style);
    }

    /**
     * Divider colour and visibility come from the style, not from the showDivider field of this
     * class, which the adapter reads for the item's hint button.
     */
    public int getDividerColor() {
        return style.dividerColor;
    }

    public boolean isDividerEnabled() {
        return style.showDivider;
    }

    /**
     * Glide only allows clearDiskCache off the main thread, which is why this has the shape of a
     * TaskRunner callback; it always returns 0.
     */
    protected int onClearDiskCache(TaskRunner ctrl,int msg, Object p1, Object p2) {
        Glide.get(getAndroidContext()).clearDiskCache();
        return 0;
    }

    /**
     * Setup matches the three-argument constructor, minus the super call with a context and
     * container.
     */
    public DividerListView() {
        super();
        adapter = new ItemListAdapter();
        viewState = new ViewStateTracker();
        layout = new LayoutHelper();
        style = new ListStyle2();
        decorations = new DecorationManager();
        // Zero durations make adds, changes, removals and moves apply at once with no animation.
        viewState.setAddDuration((long)0);
        viewState.setChangeDuration((long)0);
        viewState.setRemoveDuration((long)0);
        viewState.setMoveDuration((long)0);

        // Orientation 1 is set on both the layout helper and, through the static call below, the
        // decoration manager, so the two agree.
        layout.setOrientation(1);
        layout.setEnabled(true);

        DecorationManager.setOrientation(decorations,1);

        setScrollListener(new ListComponent.ScrollListener(){
            @Override
            public int dispatch(ListComponent ListComponent, int msg , int dx,int dy){
                return onScrolled(ListComponent,msg,dx,dy);
            }
        }, 0 );
        setBindViewListener(new ListComponent.BindViewListener(){
            @Override
            public int dispatch(ListComponent ListComponent, int msg , AndroidView item){
                return onBindView(ListComponent,msg,item);
            }
        }, 0 );
        // The decoration manager calls back here on each draw pass; this hook is what makes
        // drawDividers run.
        decorations.setDrawListener(new DecorationManager.DrawListener(){
            @Override
            public int dispatch(DecorationManager c, int dst, Canvas canvas,
                ListComponent p, RecyclerView.State s) {
                    return drawDividers(c, dst, canvas, p, s);
            }
        }, 0 );
    }


    /**
     * Delegates with null context data.
     */
    public DividerListView(Context context,ListContainerView Container){
        this(context,Container,null);
    }
    /**
     * Runs the same helper setup and callback registration as the no-argument constructor, after
     * handing context, container and data to ListComponent.
     */
    public DividerListView(Context context,ListContainerView Container,Object context_data) {
        super(context,Container,context_data);
        adapter = new ItemListAdapter();
        viewState = new ViewStateTracker();
        layout = new LayoutHelper();
        style = new ListStyle2();
        decorations = new DecorationManager();

        viewState.setAddDuration((long)0);
        viewState.setChangeDuration((long)0);
        viewState.setRemoveDuration((long)0);
        viewState.setMoveDuration((long)0);

        layout.setOrientation(1);
        layout.setEnabled(true);

        DecorationManager.setOrientation(decorations,1);

        setScrollListener(new ListComponent.ScrollListener(){
            @Override
            public int dispatch(ListComponent ListComponent, int msg , int dx,int dy){
                return onScrolled(ListComponent,msg,dx,dy);
            }
        }, 0 );
        setBindViewListener(new ListComponent.BindViewListener(){
            @Override
            public int dispatch(ListComponent ListComponent, int msg , AndroidView item){
                return onBindView(ListComponent,msg,item);
            }
        }, 0 );
        decorations.setDrawListener(new DecorationManager.DrawListener(){
            @Override
            public int dispatch(DecorationManager c, int dst, Canvas canvas,
                ListComponent p, RecyclerView.State s) {
                    return drawDividers(c, dst, canvas, p, s);
            }
        }, 0 );
    }


    public static DividerListView sNewInstance(Context context) {
        // Wraps the list in a new ListContainerView built from the same context.
        return sNewInstanceAndAttachView(context , new ListContainerView(context), null);
    }

    public static DividerListView sNewInstance(Context context ,Object context_data) {
        return sNewInstanceAndAttachView(context , new ListContainerView(context),context_data);
    }

    public static DividerListView sNewInstanceAndAttachView(Context context,ListContainerView Container) {
        return sNewInstanceAndAttachView(context, Container, null);
    }

    public static DividerListView sNewInstanceAndAttachView(Context context,ListContainerView Container,Object context_data) {
        // Construction and then onInitControlContent, in that order, so the helpers exist before
        // initialisation touches them.
        DividerListView myctrl =  new DividerListView(context,Container,context_data);
        myctrl.onInitControlContent(context, context_data);
        return myctrl;
    }





    /**
     * Throws ClassCastException if the backing view is not a ListContainerView.
     */
    public ListContainerView Getvol_WuMingLieBiaoKuang() {
        return (ListContainerView) GetView();
    }


    /**
     * Listener and tag are copied together under the lock and the call runs outside it, so a slow
     * listener does not hold up the setters; with no listener set it returns 0, as do all the
     * dispatch methods below.
     */
    public int notifyItemChecked(int position, boolean checked, int count, int[] positions, ListItemStyle style)
    {
        SelectListener the_listener;
        int the_tag;
        synchronized(this){
            the_listener=selectListener;
            the_tag=selectListenerTag;
        }
        if( the_listener != null ){
            return the_listener.dispatch(this , the_tag , position, checked, count, positions, style);
        } else {
            return 0;
        }
    }

    /**
     * Same snapshot-then-call pattern as notifyItemChecked, routed to pressListener.
     */
    public int onTextClick(int position, String title, String subtitle,
        ListItemStyle style, ListEventData data, LinearControl ctrl)
    {
        PressListener the_listener;
        int the_tag;
        synchronized(this){
            the_listener=pressListener;
            the_tag=pressListenerTag;
        }
        if( the_listener != null ){
            return the_listener.dispatch(this , the_tag , position, title, subtitle, style, data, ctrl);
        } else {
            return 0;
        }
    }

    /**
     * Routed to releaseListener; returns 0 when none is set.
     */
    public int onContainerClick(int position, String title, String subtitle,
        ListItemStyle style, LinearControl ctrl)
    {
        ReleaseListener the_listener;
        int the_tag;
        synchronized(this){
            the_listener=releaseListener;
            the_tag=releaseListenerTag;
        }
        if( the_listener != null ){
            return the_listener.dispatch(this , the_tag , position, title, subtitle, style, ctrl);
        } else {
            return 0;
        }
    }

    /**
     * Routed to dragListener, passing both the image control and the row control.
     */
    public int onImageClick(int position, String title, String subtitle,
        ListItemStyle style, ImageControl ctrl ,LinearControl dragHandle)
    {
        DragListener the_listener;
        int the_tag;
        synchronized(this){
            the_listener=dragListener;
            the_tag=dragListenerTag;
        }
        if( the_listener != null ){
            return the_listener.dispatch(this , the_tag , position, title, subtitle, style, ctrl, dragHandle);
        } else {
            return 0;
        }
    }

    /**
     * Routed to dropListener with the event data.
     */
    public int onTextLongClick(int position, String title, String subtitle,
        ListItemStyle style, ListEventData data, LinearControl ctrl)
    {
        DropListener the_listener;
        int the_tag;
        synchronized(this){
            the_listener=dropListener;
            the_tag=dropListenerTag;
        }
        if( the_listener != null ){
            return the_listener.dispatch(this , the_tag , position, title, subtitle, style, data, ctrl);
        } else {
            return 0;
        }
    }

    /**
     * Routed to swipeListener; returns 0 when none is set.
     */
    public int onContainerLongClick(int position, String title, String subtitle,
        ListItemStyle style, LinearControl ctrl)
    {
        SwipeListener the_listener;
        int the_tag;
        synchronized(this){
            the_listener=swipeListener;
            the_tag=swipeListenerTag;
        }
        if( the_listener != null ){
            return the_listener.dispatch(this , the_tag , position, title, subtitle, style, ctrl);
        } else {
            return 0;
        }
    }

    /**
     * Routed to flingListener, passing both the image control and the row control.
     */
    public int onImageLongClick(int position, String title, String subtitle,
        ListItemStyle style, ImageControl ctrl , LinearControl swipeCtrl)
    {
        FlingListener the_listener;
        int the_tag;
        synchronized(this){
            the_listener=flingListener;
            the_tag=flingListenerTag;
        }
        if( the_listener != null ){
            return the_listener.dispatch(this , the_tag , position, title, subtitle, style, ctrl, swipeCtrl);
        } else {
            return 0;
        }
    }
    /**
     * Called from onScrolled on every scroll callback that finds the list at its top, so the
     * listener can fire repeatedly while the list stays there.
     */
    public int notifyTopReached()
    {
        TopReachedListener the_listener;
        int the_tag;
        synchronized(this){
            the_listener=topReachedListener;
            the_tag=topReachedListenerTag;
        }
        if( the_listener != null ){
            return the_listener.dispatch(this , the_tag);
        } else {
            return 0;
        }
    }
    /**
     * Called from onScrolled only when the list is not at the top but cannot scroll further down.
     */
    public int notifyBottomReached()
    {
        BottomReachedListener the_listener;
        int the_tag;
        synchronized(this){
            the_listener=bottomReachedListener;
            the_tag=bottomReachedListenerTag;
        }
        if( the_listener != null ){
            return the_listener.dispatch(this , the_tag);
        } else {
            return 0;
        }
    }


    /**
     * The top check comes first, so when the content fits without scrolling (neither direction
     * possible) only the top listener fires. Example: an attached list of three short rows reports
     * canScrollVertically(-1) false, so notifyTopReached runs and the bottom branch is skipped.
     */
    protected int onScrolled(ListComponent ListComponent,int msg , int dx,int dy) {
         if (!ListComponent.GetView().canScrollVertically(-1)) {
            notifyTopReached();
        } else if (!ListComponent.GetView().canScrollVertically(1)) {
            notifyBottomReached();
        }
        return 0;
    }

    protected int onBindView(ListComponent ListComponent,int msg , AndroidView item) {
        ListItemLayout holder = new ListItemLayout() ;
        // The holder's custom object must be a ListItemLayout; a different type throws on the cast
        // and null fails on the next line.
        holder = (ListItemLayout) HolderUtils.getCustomObject(getChildViewHolder(item)) ;
        holder.statusText.setIconColor(style.statusTextColor);
        holder.statusText.setIconSize(style.statusTextSize);
        // The adapter position of this item view, matched against style.selectedItems.
        int dpos = getItemPosition(item);
        // Keep the checked state in sync with the selected positions
        if (style.selectedItems.indexOf(dpos) != -1) {
            // setChecked is only called when the state actually differs, so a recycled row already
            // in the right state is left alone.
            if( ! holder.statusText.isChecked() ){
                holder.statusText.setChecked(true);
            }
        } else {
            if( holder.statusText.isChecked() ){
                holder.statusText.setChecked(false);
            }
        }
        return 0;
    }

    /**
     * Called through the decoration manager's draw listener; it draws one rectangle per attached
     * child, each spanning from the child's decorated left to its right edge and from its bottom
     * edge down by its bottom decoration height.
     */
    protected int drawDividers(DecorationManager c, int dst, Canvas canvas,
                ListComponent p, RecyclerView.State s) {

        // A fresh anti-aliased Paint is made on every draw pass.
        Paint paint = new Paint();
        PaintUtils.setAntiAlias(paint, true);
        ItemOffsetHelper dec = p.getItemOffsetHelper() ;
        // The colour and switch come from the style; when off, colour 0 has zero alpha, so the
        // rectangles are still drawn but invisible.
        if( isDividerEnabled())
        {
            PaintUtils.setColor(paint,getDividerColor());
        }else {
            PaintUtils.setColor(paint,0);
        }

        // Only children currently attached to the view group get a divider, which in practice
        // means the rows on screen.
        int childCount = p.GetViewGroup().getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = p.GetViewGroup().getChildAt(i);
            AndroidView itemView = AndroidView.sSafeGetVolView(view);

            int left=0, top, bottom;
            left = dec.getDecoratedLeft(itemView);

            // Despite its name this holds the bottom decoration height, and top holds the
            // rectangle's lower edge. Example: a child whose bottom is 200 with a decoration
            // height of 2 gives a rectangle from y 200 to 202.
            bottom = dec.getBottomDecorationHeight(itemView) - 0;
            top = bottom + itemView.GetView().getBottom();
            // Draw the divider below the item
            canvas.drawRect(left,itemView.GetView().getBottom(), itemView.GetView().getRight(),
                top, paint);
        }
        return 1 ;
    }

    /**
     * Passing null clears the listener, after which notifyItemChecked returns 0; the same holds
     * for every setter below.
     */
    public void setSelectListener(SelectListener listener, int tag){
        synchronized(this){
            selectListener=listener;
            selectListenerTag=tag;
        }
    }
    public void setPressListener(PressListener listener, int tag){
        synchronized(this){
            pressListener=listener;
            pressListenerTag=tag;
        }
    }
    public void setReleaseListener(ReleaseListener listener, int tag){
        synchronized(this){
            releaseListener=listener;
            releaseListenerTag=tag;
        }
    }
    public void setDragListener(DragListener listener, int tag){
        synchronized(this){
            dragListener=listener;
            dragListenerTag=tag;
        }
    }
    public void setDropListener(DropListener listener, int tag){
        synchronized(this){
            dropListener=listener;
            dropListenerTag=tag;
        }
    }
    public void setSwipeListener(SwipeListener listener, int tag){
        synchronized(this){
            swipeListener=listener;
            swipeListenerTag=tag;
        }
    }
    public void setFlingListener(FlingListener listener, int tag){
        synchronized(this){
            flingListener=listener;
            flingListenerTag=tag;
        }
    }
    public void setTopReachedListener(TopReachedListener listener, int tag){
        synchronized(this){
            topReachedListener=listener;
            topReachedListenerTag=tag;
        }
    }
    /**
     * Replaces any earlier listener and tag in one locked step, matching the read in
     * notifyBottomReached.
     */
    public void setBottomReachedListener(BottomReachedListener listener, int tag){
        synchronized(this){
            bottomReachedListener=listener;
            bottomReachedListenerTag=tag;
        }
    }
}
