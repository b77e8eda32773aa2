[
  {"aldea": "1", "nombre": "Tribal", "costo": "1.2M", "costo_20": "960K", "costo_30": "840K", "costo_40": "720K"},
  {"aldea": "2", "nombre": "Vikingos", "costo": "3.5M", "costo_20": "2.8M", "costo_30": "2.45M", "costo_40": "2.1M"}
]
