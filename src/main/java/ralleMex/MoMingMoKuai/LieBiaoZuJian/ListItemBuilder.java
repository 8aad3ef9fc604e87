/*
 * Builds the views for one list row and keeps references to them in its fields. build creates
 * every view with the parent's context. It places a frame holding an image and a small badge text
 * at the top of a vertical root layout, followed by two single-line texts. The no-argument
 * constructor leaves every field null, so only instances returned by build are usable.
 */
package ralleMex.MoMingMoKuai.LieBiaoZuJian;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.DimensionUtils;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.FrameControl;
import teldaVex.RalleMex.JiBen.TextControl;

/**
 * ListItemBuilder类，负责构建列表项的构建器。
 */


class ListItemBuilder  {
	// 列表项视图定义
    public LinearControl rootLayout;
	public FrameControl contentLayout;
	public ImageControl titleView;
	public TextControl leftMarkView;
	public TextControl rightMarkView;
	public TextControl iconView;
	
	/**
	 * Background for the badge text view, set before any item data is applied.
	 */
	protected static final int
	PLACEHOLDER_ICON_RES=R.drawable.wm_hong_yuan;
	
	
	public 	ListItemBuilder()
  {
		;
	  
  }
	
	
	
    public static ListItemBuilder 
         build(AndroidViewGroup parent){
    	
    	ListItemBuilder  lib=new ListItemBuilder ();
    	// 创建根容器----------------------
    					lib.rootLayout =  
    							 LinearControl.sNewInstance(parent.GetView().getContext(), null);
    							
    		 
    	
    			// 创建帧叠容器----------------------
    			
    			lib.contentLayout = 
    					 FrameControl.sNewInstance(parent.GetView().getContext(), null);
    					 
    					
    		 	
    			///实例化各组件
    			 lib.titleView =  
    					 ImageControl.sNewInstance(parent.GetView().getContext(), null);
    			 
    			 lib. leftMarkView =  
    					 TextControl.sNewInstance(parent.GetView().getContext(), null);
    			
    			   
    			 lib. rightMarkView =  
    					 TextControl.sNewInstance(parent.GetView().getContext(), null);
    			lib.iconView =  
					 TextControl.sNewInstance(parent.GetView().getContext(), null);
    			
    				// Orientation 1 is Android's vertical value, so the frame and both texts stack
    				// top to bottom.
    				lib.rootLayout.setOrientation(1);
    				
    				lib.rootLayout.addView(lib.contentLayout, null);
    				
    				lib.contentLayout.addView(lib.titleView, null);
    				
    				
    				// Keeps the image 4 units in from every frame edge, so the badge drawn on top
    				// at the corner stays clear of the image border.
    				lib.titleView.setMargins(4, 4, 4, 4);
    				lib.contentLayout.addView(lib. iconView, null);
    				
    				lib. iconView.setBackgroundResource(PLACEHOLDER_ICON_RES);
					// The badge keeps at least lpToDefaultDp(4) in each direction even when its
					// text is empty.
					lib. iconView.setMinWidth((int) DimensionUtils
							.lpToDefaultDp
							(4
									));
					lib. iconView.setMinHeight((int) DimensionUtils
							.lpToDefaultDp(4
									));
					lib.iconView.setLayoutSize
                                       (-2,
                                    		   -2);
					 lib.iconView.setTextSize(12);
					 // White badge text; 0xFFFFFFFF is opaque white.
					 lib.iconView.setTextColor(0xFFFFFFFF);
					 
					lib.contentLayout.setChildGravity(lib.iconView,
    				    ////水平布局靠右,竖直靠顶
    				   5 
    				   ,
    				   48
    				   
    				);
					
   			
    				lib.rootLayout.addView(lib.leftMarkView, null);
    				
    				lib.rootLayout.addView(lib.rightMarkView, null);
    				lib.rootLayout.setLayoutSize(-1,
    						-2 
    						);
    				lib.rootLayout.
    				setPadding(0, 10, 0, 10
    				        
    				        );
    				lib.rootLayout.setWeightSum(1);
    				// 16 is Android's center-vertical gravity, used here for the root layout and
    				// both text views.
    				lib.rootLayout.setGravity(16);
    				
    				// Each text view is limited to one line.
    				lib. leftMarkView.setMaxLines(1);
    				lib. leftMarkView.setTextGravity
                             (16);
    				    	
    				lib. rightMarkView.setMaxLines(1);
    				lib. rightMarkView.setTextGravity
                           (16);
    				return lib;
  			    	
   
    	
    }
   
}
