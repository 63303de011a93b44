// Stand-in for the IAB Open Measurement SDK service script (partner build), which is not served:
// OmidObj reads this raw resource as the OM SDK JavaScript; it defines nothing.
