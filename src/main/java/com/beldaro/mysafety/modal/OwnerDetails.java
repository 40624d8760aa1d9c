package com.beldaro.mysafety.modal;

/**
 * A vehicle's owner, filled by Gson from the server's "owner" object: the person's fields of
 * DriverDetail and the vehicle's papers.
 */
public class OwnerDetails extends DriverDetail {
    String permit, validPermit, fitness, validFitness, insurance, validInsurance, PUC, validPUC, nameRoute;

    public String getPermit() {
        return permit;
    }

    public String getValidPermit() {
        return validPermit;
    }

    public String getFitness() {
        return fitness;
    }

    public String getValidFitness() {
        return validFitness;
    }

    public String getInsurance() {
        return insurance;
    }

    public String getValidInsurance() {
        return validInsurance;
    }

    public String getPUC() {
        return PUC;
    }

    public String getValidPUC() {
        return validPUC;
    }

    public String getNameRoute() {
        return nameRoute;
    }
}
