package teldaVex.RalleMex.device.bluetooth;

/**
 * 蓝牙公共类
 *
 */
public final class BluetoothUtils {

}//class
