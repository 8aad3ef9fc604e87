package teldaVex.RalleMex.ZuJian.GaoJiLieBiaoKuang;

/**
 * 一行的附加数据: createItemView 创建行时存入的对象, 绑定时取回.
 */
public class ItemHolder {
	/**
	 * Null unless createItemView stores something. It is returned as is.
	 */
	public Object customObject;
}
