/*
 * Binds a caller-supplied list of HistoryModel to rows inflated from LayoutHistoryRecyclerBinding.
 * Each ViewHolder keeps its binding, so binding a row only sets text. The adapter stores the list
 * reference it was given and reads it by position.
 */
package com.beldaro.mysafety.modal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beldaro.mysafety.databinding.LayoutHistoryRecyclerBinding;

import java.util.ArrayList;

/**
 * HistoryActivity's rows: vehicle number, driver name and mobile, location, and the date and the
 * time of the lookup, which created_at holds as "date time".
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    Context context;
    ArrayList<HistoryModel> al;

    public HistoryAdapter(Context context, ArrayList<HistoryModel> al) {
        this.context = context;
        this.al = al;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutHistoryRecyclerBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HistoryModel model = al.get(position);
        // Limit 2 splits only at the first space, so "x y z" gives ["x", "y z"]. A value with no
        // space gives one element, and the time cell then shows an empty string.
        String[] dateTime = model.getCreated_at().split(" ", 2);
        holder.binding.tvVehicleNumber.setText(model.getVnumber());
        holder.binding.tvDriverName.setText(model.getNameVehiDrv());
        holder.binding.tvDriverMobile.setText(model.getMobile1());
        holder.binding.tvLocation.setText(model.getAddress());
        holder.binding.tvDate.setText(dateTime[0]);
        holder.binding.tvTime.setText(dateTime.length > 1 ? dateTime[1] : "");
    }

    @Override
    public int getItemCount() {
        return al.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutHistoryRecyclerBinding binding;

        ViewHolder(LayoutHistoryRecyclerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
