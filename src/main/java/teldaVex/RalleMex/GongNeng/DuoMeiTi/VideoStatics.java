package teldaVex.RalleMex.GongNeng.DuoMeiTi;

/**
 * Holds no members.
 */
public class VideoStatics {
}
