// Stand-in for the risk-control SDK's start parameters, which can't be had here.
package com.xm.ark.ext;

public class RiskParams {
    private String huoShanAppId;
    private String huoShanLicense;

    public RiskParams setHuoShanAppId(String huoShanAppId) {
        this.huoShanAppId = huoShanAppId;
        return this;
    }

    public RiskParams setHuoShanLicense(String huoShanLicense) {
        this.huoShanLicense = huoShanLicense;
        return this;
    }
}
