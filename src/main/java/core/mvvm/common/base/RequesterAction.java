package core.mvvm.common.base;

import com.calsalix.basemvvm.base.BaseViewModel;

import mvvm.binding.command.BindingAction;

/** The view model's back command: asks its page to go back. */
public class RequesterAction implements BindingAction {
    public final BaseViewModel viewModel;

    public RequesterAction(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        BaseViewModel.Events events = viewModel.getEvents();
        events.backPressEvent = viewModel.nonNullEvent(events.backPressEvent);
        events.backPressEvent.call();
    }
}
