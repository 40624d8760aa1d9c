package com.beldaro.mysafety.NewModel;

/**
 * One state of CityActivity's state spinner. The ArrayAdapter shows toString(), so that returns
 * the name.
 */
public class StatesModel {
    String stateId, stateName;

    public StatesModel(String stateId, String stateName) {
        this.stateId = stateId;
        this.stateName = stateName;
    }

    public String getStateId() {
        return stateId;
    }

    @Override
    public String toString() {
        return stateName;
    }
}
