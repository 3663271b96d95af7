/*
 * Callbacks for the stages of showing full-screen content, declared as an IInterface so they can
 * travel through the proxy and stub.
 */
package ads.client;

import android.os.IInterface;

public interface FullScreenContentListener extends IInterface {
    void onAdDismissedFullScreenContent();

    void onAdClicked();

    void onAdFailedToShowFullScreenContent(AdErrorParcel adErrorParcel);

    void onAdImpression();

    void onAdShowedFullScreenContent();
}
