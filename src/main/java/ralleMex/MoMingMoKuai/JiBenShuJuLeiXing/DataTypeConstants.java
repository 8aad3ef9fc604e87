package ralleMex.MoMingMoKuai.JiBenShuJuLeiXing;

/**数据类型常量*/
public class DataTypeConstants {
    /**第一种常量(0)*/public static final int KIND_FIRST = 0;
    /**第二种常量(1)*/public static final int KIND_SECOND = 1;
    /**第三种常量(2)*/public static final int KIND_THIRD = 2;
    /**第四种常量(3)*/public static final int KIND_FOURTH = 3;
    /**第五种常量(4)*/public static final int KIND_FIFTH = 4;
}
