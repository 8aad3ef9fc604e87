package teldaVex.RalleMex.WangLao.OKHTTPFangWen;

import com.lzy.okgo.model.Progress;

public class ProgressUtils {
    // Transfer progress as a number between 0 and 1
    public static double getFraction(Progress progress) {
        // Read directly from the library's Progress object with no check, so a null progress
        // throws.
        return progress.fraction;
    }
}
