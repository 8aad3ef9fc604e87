/*
 * Holds display settings for one list. EdgeListView passes an instance to its adapter and later
 * changes headerSize, footerSize and shadowVisible on it.
 */
package ralleMex.MoMingMoKuai.LieBiaoZuJian;

class ListConfig  {
	   public boolean scrollEnabled=true;
	    public int scrollMode=0;
	    public boolean fadeEnabled=false;
	    public int fadeDuration=10;
	    public double headerSize=15;
	    public double footerSize=10;
	    public double cornerRadius=14;
	    public boolean shadowEnabled=true;
	    public double shadowSize=13;
	    public boolean shadowVisible=true;
       public  ListConfig() {
	    
    }
        
        
        
    
    
    
}
